/*
 * Binds an offer search screen to its view model's shop load state, showing a recycler list, a
 * progress bar and two included stubs for error and empty results. Setting the view model marks
 * bit 0x2. executeBindings then converts its shop-state flow to LiveData and registers it in local
 * slot 0, so emissions mark bit 0x1, and derives stub and list visibilities from the current
 * value. Bit 0x4 from invalidateAll also installs the list's layout manager. The dirty bits in
 * mDirtyFlags are read and changed only under the binding's lock.
 */
package app.databinding;

import androidx.lifecycle.FlowLiveDataConversions;
import app.extensions.AppExtensions;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;


import io.uployal.barleyandhops.R;

import app.ui.binding.ErrorListStubBinding;
import app.common.state.LoadState;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.ViewStateBindings;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;

import ua.com.wl.presentation.screens.offers.search.SearchOffersFragmentVM;

public class SearchOffersBinding extends SearchOffersBindingBase {

    /**
     * Six slots, the size of the array that mapBindings fills below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray ID_VIEW_MAP;
    static {
        // The two stub layouts are included directly in the root view (slot 0), and their bindings
        // go in slots 3 and 4.
        INCLUDES.setIncludes(0, new String[] {"layout_stub_error_list", "layout_stub_empty_search"},
            new int[] {3, 4},
            new int[] {R.layout.layout_stub_error_list,R.layout.layout_stub_empty_search});
        ID_VIEW_MAP = new SparseIntArray();
        // The cart space view has no binding expression, so it is located by id into slot 5.
        ID_VIEW_MAP.put(R.id.cart_space_view, 5);
    }

    public long mDirtyFlags = -1L;
    public final ErrorListStubBinding errorStub;
    public final IconMessageBindingBase emptyStub;
    public final ProgressBar progressBar;

    public SearchOffersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots: 0 the root empty container, 1 the progress bar, 2 the recycler list, 3 and 4 the
        // stub bindings, and 5 the cart space view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, ID_VIEW_MAP));
    }

    private SearchOffersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the shop-state LiveData and slot 1 for the view
        // model.
        super(bindingComponent, root, 2
                , (View) bindings[5]
                , (RecyclerView) bindings[2]
                , (FrameLayout) bindings[0]
                );
        this.errorStub = (ErrorListStubBinding) bindings[3];
        setContainedBinding(this.errorStub);
        this.emptyStub = (IconMessageBindingBase) bindings[4];
        // Each included binding is attached as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.emptyStub);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only 0x4, so the first pass writes every view and sets up the list.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits together means a change during the pass sets new bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchOffersFragmentVM viewModel = mViewModel;
        LoadState shopState = null;
        int emptyStubVisibility = View.GONE;
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        boolean shopStateIsEmpty;
        int errorStubVisibility;

        if (viewModelDirtyFlags != 0) {
                LiveData shopStateLiveData;
                if (viewModel != null) {
                    // read viewModel.shopState as LiveData
                    shopStateLiveData = FlowLiveDataConversions.asLiveData(viewModel.getShopState(), AppExtensions.builderContext(viewModel));
                } else {
                    shopStateLiveData = null;
                }
                // Re-registered on each dirty pass, so slot 0 follows the LiveData built from the
                // current view model; with no view model the slot holds no LiveData.
                updateLiveDataRegistration(0, shopStateLiveData);

                if (shopStateLiveData != null) {
                    // read viewModel.shopState.getValue()
                    shopState = (LoadState) shopStateLiveData.getValue();
                }

                boolean shopStateFailed;
                // A null state, from no view model or no value yet, is treated as neither empty
                // nor failed, which hides both stubs.
                if (shopState != null) {
                    // read shopState.isEmpty()
                    shopStateIsEmpty = shopState.isEmpty();
                    // read shopState.isFailure
                    shopStateFailed = shopState.isFailure;
                } else {
                    shopStateIsEmpty = false;
                    shopStateFailed = false;
                }

                // Branch bits 0x8 to 0x100 are bookkeeping; only 0x10, set for an empty state, is
                // checked afterwards.
                if (viewModelDirtyFlags != 0) {
                    if(shopStateIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(shopStateFailed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read shopState.isFailure ? View.VISIBLE : View.GONE
                errorStubVisibility = shopStateFailed ? View.VISIBLE : View.GONE;
        } else {
            // Used only when no source bit is set, in which case nothing below writes the views.
            shopStateIsEmpty = false;
            errorStubVisibility = View.VISIBLE;
        }

        boolean shopStateLoaded;
        if ((dirtyFlags & 0x10L) != 0 && shopState != null) {
            // read shopState.isSuccess
            shopStateLoaded = shopState.isSuccess;
        } else {
            shopStateLoaded = false;
        }

        long bindDirtyFlags = dirtyFlags & 0x7L;
        // Example: an empty state with isSuccess true sets 0x10 and makes the empty stub VISIBLE;
        // an empty state that is not successful, or any non-empty state, keeps it GONE.
        if (bindDirtyFlags != 0) {
            // the empty stub is shown only for a loaded empty state
            if (!shopStateIsEmpty) {
                shopStateLoaded = false;
            }
            if (bindDirtyFlags != 0) {
                dirtyFlags |= shopStateLoaded ? 0x100L : 0x80L;
            }
            if (shopStateLoaded) {
                emptyStubVisibility = View.VISIBLE;
            }
        } else {
            emptyStubVisibility = View.VISIBLE;
        }

        // Views change only when a source bit is set; a pass without one just forwards to the
        // stubs.
        if ((dirtyFlags & 0x7L) != 0) {
            this.errorStub.setErrorCode(errorStubVisibility);
            this.errorStub.setState(shopState);
            this.emptyStub.setVisibility(emptyStubVisibility);
            ViewStateBindings.setProgressVisibility(this.progressBar, shopState);
            ViewStateBindings.setVisibleIfContent(this.recyclerView, shopState);
        }
        // 0x4 comes only from invalidateAll, so this setup runs at construction and on a full
        // invalidation, not on each emission.
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerViewBindings.setLayoutManagerFrom(this.recyclerView, new VerticalLayoutManagerFactory());
            RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
        }
        // The stubs are executed after their inputs are set, so they show the new state in this
        // pass.
        executeBindingsOn(errorStub);
        executeBindingsOn(emptyStub);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x4 drops other bits, but 0x4 lies in mask 0x7, so everything
                // is rewritten anyway.
                mDirtyFlags = 0x4L;
        }
        errorStub.invalidateAll();
        emptyStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding or either included stub still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorStub.hasPendingBindings()) {
            return true;
        }
        if (emptyStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8, the view model, is accepted; other ids return false.
        if (8 == variableId) {
            SearchOffersFragmentVM viewModel = (SearchOffersFragmentVM) variable;
            // Observing the view model in slot 1 routes its change notices to onChangeViewModel,
            // which sets bit 0x2.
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The stubs receive the same lifecycle owner, which LiveData-backed bindings need in order
        // to observe.
        super.setLifecycleOwner(lifecycleOwner);
        errorStub.setLifecycleOwner(lifecycleOwner);
        emptyStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the shop-state LiveData and slot 1 is the view model; a true result requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopState((LiveData<LoadState>) object, fieldId);
            case 1 :
                return onChangeViewModel((SearchOffersFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShopState(LiveData<LoadState> ViewModelShopState, int fieldId) {
        // Only fieldId 0, a whole-object change, counts; other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SearchOffersFragmentVM ViewModel, int fieldId) {
        // The same rule applies to the view model: only fieldId 0 sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
