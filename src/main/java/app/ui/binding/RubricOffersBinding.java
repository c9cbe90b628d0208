/*
 * Binds a list of offers from a RubricOffersFragmentVM to a recycler view, a refresh layout, a
 * progress bar and two included stubs, one for an empty list and one for errors. The view model's
 * load-state flow is turned into LiveData and observed as local field 0, and the view model itself
 * as local field 1. A change to either sets a dirty bit, and executeBindings derives the stub
 * visibilities and passes the load state to the view helpers. The included bindings are
 * invalidated, checked, given the lifecycle owner and executed along with this one.
 */
package app.ui.binding;

import app.extensions.AppExtensions;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;


import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.ViewStateBindings;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;
import app.common.state.LoadState;

import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;

public class RubricOffersBinding extends RubricOffersFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both stub layouts are included inside the view at slot 1, and their bindings land at
        // slots 4 and 5 of the array.
        sIncludes.setIncludes(1
            , new String[] {"layout_stub_empty_offers", "layout_stub_error_list"}
            , new int[] {4, 5}
            , new int[] { R.layout.layout_stub_empty_offers,
                R.layout.layout_stub_error_list});
    }
    // views
    public final NestedScrollableFrame mboundView1;
    public final ProgressBar mboundView2;
    public final MessageIconBinding mboundView4;
    public final ErrorListStubBinding mboundView5;

    public RubricOffersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private RubricOffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (NestedScrollableFrame) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.offersList.setTag(null);
        this.refreshLayout.setTag(null);
        // setContainedBinding ties each included binding to this one as its container.
        setContainedBinding(this.mboundView4 = (MessageIconBinding) bindings[4]);
        setContainedBinding(this.mboundView5 = (ErrorListStubBinding) bindings[5]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 reaches the 0x7 branch and the layout manager setup. The children are
                // invalidated too, so the whole screen redraws.
                mDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included stub also counts as pending here.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            RubricOffersFragmentVM viewModel = (RubricOffersFragmentVM) variable;
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included bindings observe LiveData under the same
        // lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadState((LiveData<LoadState>) object, fieldId);
            case 1 :
                return onChangeViewModel((RubricOffersFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadState(LiveData<LoadState> loadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RubricOffersFragmentVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RubricOffersFragmentVM viewModel = mViewModel;
        LoadState loadState = null;
        int emptyStubVisibility = android.view.View.GONE;
        boolean loaded;
        int errorStubVisibility;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<LoadState> loadStateData = null;
                if (viewModel != null) {
                    // the view model exposes a flow; it is collected in the view model's coroutine context
                    loadStateData = FlowLiveDataConversions.asLiveData(viewModel.getLoadState(), AppExtensions.builderContext(viewModel));
                }
                updateLiveDataRegistration(0, loadStateData);

                if (loadStateData != null) {
                    loadState = loadStateData.getValue();
                }
                boolean hasError;
                // A null load state counts as neither loaded nor failed.
                if (loadState != null) {
                    loaded = loadState.isSuccess;
                    hasError = loadState.isFailure;
                } else {
                    loaded = false;
                    hasError = false;
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    if(loaded) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(hasError) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // For example, a failed state gives hasError true, so the error stub becomes
                // VISIBLE; loaded is false, so the empty stub stays GONE.
                errorStubVisibility = ((hasError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            loaded = false;
            errorStubVisibility = 0;
        }
        boolean empty;
        // isEmpty is called only when the loaded bit 0x10 is set and a state exists. A successful
        // but empty state therefore gives loaded true, empty true and a VISIBLE empty stub.
        if ((dirtyFlags & 0x10L) != 0 && loadState != null) {
            empty = loadState.isEmpty();
        } else {
            empty = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the empty stub is shown only for a loaded, empty list
            if (!loaded) {
                empty = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= empty ? 0x100L : 0x80L;
            }
            if (empty) {
                emptyStubVisibility = android.view.View.VISIBLE;
            }
        } else {
            emptyStubVisibility = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The computed visibilities reach the stubs through setCount and setErrorCode, and
                // the error stub also receives the whole state.
                this.mboundView4.setCount(emptyStubVisibility);
                this.mboundView5.setErrorCode(errorStubVisibility);
                this.mboundView5.setState(loadState);
                // ViewStateBindings decides the progress bar, the list's visibility and the
                // stopping of the refresh spinner from the same load state.
                ViewStateBindings.setProgressVisibility(this.mboundView2, loadState);
                ViewStateBindings.setVisibleIfContent(this.offersList, loadState);
                ViewStateBindings.stopRefreshIfNotLoading(this.refreshLayout, loadState);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is dirty, which happens on the first pass or after
            // invalidateAll. A new view model therefore does not replace the layout manager, and
            // item animations are turned off at the same point.
            RecyclerViewBindings.setLayoutManagerFrom(this.offersList, new VerticalLayoutManagerFactory());
            RecyclerViewBindings.setItemAnimationsEnabled(this.offersList, false);
        }
        // The children run after this binding has pushed new values into them, so they bind those
        // values in the same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): loadState not loaded
        flag 4 (0x10L): loadState loaded
        flag 5 (0x20L): loadState without error
        flag 6 (0x40L): loadState with error
        flag 7 (0x80L): empty stub hidden
        flag 8 (0x100L): empty stub shown
    flag mapping end*/
}
