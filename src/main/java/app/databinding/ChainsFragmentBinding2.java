/*
 * Binds a chain list screen to a view model whose state flow decides which views show: a progress
 * bar, a two-column grid list, an error stub and an empty-page stub. setVariable and onFieldChange
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, turns the view model's state flow into LiveData, reads the current LoadState and pushes it
 * to the views and to both included stub bindings. The grid layout manager and spacing are applied
 * only on a full rebind, which the constructor starts through invalidateAll. The included bindings
 * are invalidated, checked, rebound and given the lifecycle owner together with this one.
 */
package app.databinding;

import androidx.lifecycle.FlowLiveDataConversions;
import app.extensions.AppExtensions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import io.uployal.barleyandhops.R;

import app.ui.binding.ErrorListStubBinding;
import app.ui.binding.IconMessageBinding3;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.ViewStateBindings;
import app.presentation.decoration.GridDecorationFactory;
import app.ui.recycler.layout.GridLayoutManagerFactory;
import app.common.state.LoadState;

import ua.com.wl.presentation.screens.chains.ChainsFragmentVM;

public class ChainsFragmentBinding2 extends ChainsFragmentBinding  {

    /**
     * Places two layouts inside the container at binding slot 1: the error list stub fills slot 4
     * and the empty page stub fills slot 5, out of 6 slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1
            , new String[] {"layout_stub_error_list", "layout_stub_empty_page"}
            , new int[] {4, 5}
            , new int[] {R.layout.layout_stub_error_list,
                R.layout.layout_stub_empty_page});
    }
    public final FrameLayout container;
    public final ErrorListStubBinding errorStub;
    public final IconMessageBinding3 emptyStub;
    public final ProgressBar progressBar;

    public ChainsFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 6-element array by slot. The private
        // constructor casts the entries into fields: slot 0 is the root swipe refresh layout, 2
        // the progress bar and 3 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private ChainsFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Field 0 is the state LiveData and field 1
        // the view model, the same ids onFieldChange handles.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.container = (FrameLayout) bindings[1];
        // mapBindings found this view through its tag, so the tag is cleared once the view is held
        // in a field.
        this.container.setTag(null);
        this.errorStub = (ErrorListStubBinding) bindings[4];
        // link the included binding to this one
        if (this.errorStub != null) {
            // Points the child's mContainingBinding at this binding, so the stub is tied to this parent.
            setContainedBinding(this.errorStub);
        }
        this.emptyStub = (IconMessageBinding3) bindings[5];
        if (this.emptyStub != null) {
            setContainedBinding(this.emptyStub);
        }
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(R.id.dataBinding, this);
        // Comes last, after every field is set, because it touches both stubs and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value becomes only bit 2, the
                // full-rebind bit. Bit 2 lies inside the 0x7 mask, so the next pass applies both
                // the state views and the list setup.
                mDirtyFlags = 0x4L;
        }
        errorStub.invalidateAll();
        emptyStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included stub counts as pending here, since executeBindings
        // always rebinds both of them.
        if (errorStub.hasPendingBindings()) {
            return true;
        }
        if (emptyStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 8 is the view model
        if (8 == variableId) {
            ChainsFragmentVM viewModel = (ChainsFragmentVM) variable;
            // Registers the view model as local field 1, so its property changes come back through
            // onFieldChange. Passing a different view model replaces the earlier registration.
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the bits under the lock, so bits that another thread sets during
            // the pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChainsFragmentVM viewModel = mViewModel;
        LoadState viewModelStateValue = null;
        int emptyStubVisibility = View.GONE;
        long stateFlags = dirtyFlags & 0x7L;
        boolean viewModelStateIsEmpty;
        int errorStubVisibility;

        // stateFlags is non-zero when the state LiveData, the view model or a full rebind is
        // dirty. Otherwise the defaults below are never pushed, because the view setters test the
        // same 0x7 mask.
        if (stateFlags != 0) {
            LiveData viewModelState;
            if (viewModel != null) {
                // Each such pass turns the view model's state flow into a LiveData, using a
                // context from AppExtensions.builderContext. With no view model the LiveData is
                // null, the registration below is dropped and the state stays null.
                viewModelState = FlowLiveDataConversions.asLiveData(viewModel.getState(), AppExtensions.builderContext(viewModel));
            } else {
                viewModelState = null;
            }
            // Observes this LiveData as local field 0, so a new value sets bit 0 in onFieldChange
            // and schedules another pass.
            updateLiveDataRegistration(0, viewModelState);
            if (viewModelState != null) {
                viewModelStateValue = (LoadState) viewModelState.getValue();
            }
            boolean viewModelStateFailed;
            // A null state, as before the flow emits or with no view model, counts as neither
            // empty nor failed, so both stubs end up GONE.
            if (viewModelStateValue != null) {
                viewModelStateIsEmpty = viewModelStateValue.isEmpty();
                viewModelStateFailed = viewModelStateValue.isFailure;
            } else {
                viewModelStateIsEmpty = false;
                viewModelStateFailed = false;
            }
            if (stateFlags != 0) {
                if (viewModelStateIsEmpty) {
                        // Bit 0x10 records an empty state and gates the isSuccess read below. Bits
                        // 0x8, 0x20 and 0x40 record the other branches.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelStateFailed ? 0x40L : 0x20L;
            }
            errorStubVisibility = viewModelStateFailed ? View.VISIBLE : View.GONE;
        } else {
            viewModelStateIsEmpty = false;
            errorStubVisibility = View.VISIBLE;
        }
        boolean viewModelStateLoaded;
        // The empty stub shows only for a state that is both empty and successful. For example, an
        // empty state with isSuccess true gives VISIBLE. An empty state with isFailure true leaves
        // the empty stub GONE and makes errorStubVisibility VISIBLE.
        if ((dirtyFlags & 0x10L) != 0 && viewModelStateValue != null) {
            viewModelStateLoaded = viewModelStateValue.isSuccess;
        } else {
            viewModelStateLoaded = false;
        }
        long emptyFlags = dirtyFlags & 0x7L;
        if (emptyFlags != 0) {
            if (!viewModelStateIsEmpty) {
                viewModelStateLoaded = false;
            }
            if (emptyFlags != 0) {
                dirtyFlags |= viewModelStateLoaded ? 0x100L : 0x80L;
            }
            if (viewModelStateLoaded) {
                emptyStubVisibility = View.VISIBLE;
            }
        } else {
            emptyStubVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The error stub's computed visibility goes in through setErrorCode, and the same
            // LoadState is handed over for the stub's own bindings.
            this.errorStub.setErrorCode(errorStubVisibility);
            this.errorStub.setState(viewModelStateValue);
            this.emptyStub.setVisibility(emptyStubVisibility);
            // ViewStateBindings derives the progress bar, the list visibility and the refresh
            // spinner directly from the LoadState, including a null one.
            ViewStateBindings.setProgressVisibility(this.progressBar, viewModelStateValue);
            ViewStateBindings.setVisibleIfContent(this.recyclerView, viewModelStateValue);
            ViewStateBindings.stopRefreshIfNotLoading(this.swipeRefresh, viewModelStateValue);
        }
        // Only a full rebind sets bit 2, so the layout manager and decoration are set once per
        // invalidateAll and not on every state change.
        if ((dirtyFlags & 0x4L) != 0) {
            // Uses two columns; the decoration gets the same span count plus 16dp, 4dp and 4dp
            // dimensions read from resources.
            RecyclerViewBindings.setLayoutManagerFrom(this.recyclerView, new GridLayoutManagerFactory(2));
            RecyclerView view = this.recyclerView;
            float dimension = view.getResources().getDimension(R.dimen.unit_dp_16);
            float dimension1 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            float dimension2 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            RecyclerViewBindings.addDecoration(view, new GridDecorationFactory(2, dimension, dimension1, dimension2));
            RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
        }
        // The included stubs rebind after this binding has pushed their new values, so they show
        // the current state in the same pass.
        executeBindingsOn(this.errorStub);
        executeBindingsOn(this.emptyStub);
    }

    // bit 0: state LiveData, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId 0 is the state LiveData and 1 is the view model; any other id is ignored
        // and returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ChainsFragmentVM viewModel = (ChainsFragmentVM) object;
            // Only fieldId 0, the whole-object change id, marks the view model dirty. Other
            // property ids return false and cause no rebind.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData viewModelState = (LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their own LiveData observers follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorStub.setLifecycleOwner(lifecycleOwner);
        emptyStub.setLifecycleOwner(lifecycleOwner);
    }
}
