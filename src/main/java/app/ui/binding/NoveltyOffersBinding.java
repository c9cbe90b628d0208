/*
 * Binds the novelty offers list screen to a NoveltyOffersFragmentVM. The view model's offers state
 * flow is turned into LiveData and observed, and its LoadState decides the visibility of the empty
 * stub, error stub, progress bar and list, and whether the refresh indicator stops. setVariable
 * sets bit 0x2, a state change sets 0x1 and invalidateAll sets 0x4. executeBindings snapshots and
 * clears these bits, updates the state views when any is set, and sets up the list's layout
 * manager only on a full invalidation. Both included stubs are rebound at the end of the same
 * pass.
 */
package app.ui.binding;

import app.extensions.AppExtensions;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import app.common.state.LoadState;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.ViewStateBindings;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;

import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVM;

public
class NoveltyOffersBinding extends NoveltyOffersFragmentBinding {

    public static final
    ViewDataBinding.IncludedLayouts includes;

    public static final
    SparseIntArray viewIdToIndex;

    /**
     * Bits: 0x1 offers state, 0x2 view model, 0x4 full invalidation; the value stays -1 until the
     * constructor's invalidateAll.
     */
    public
    long dirtyFlags = -1L;

    public final
    FrameLayout loadingContainer;

    /**
     * Included empty-offers stub; it receives the empty visibility through setCount.
     */
    public final
    CounterBinding emptyStub;

    public final
    ErrorListStubBinding errorStub;

    public final
    ProgressBar progressBar;

    static {
        // Slot 1, the loading container, holds both includes: empty offers in slot 4 and the error
        // list in slot 5. cart_space_view has no expressions and is mapped to slot 6.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(
                1,
                new String[]{"layout_stub_empty_offers", "layout_stub_error_list"},
                new int[]{4, 5},
                new int[]{R.layout.layout_stub_empty_offers, R.layout.layout_stub_error_list}
        );
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cart_space_view, 6);
    }

    public NoveltyOffersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdToIndex));
    }

    private NoveltyOffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                2,
                ((View) bindings[6]),
                ((RecyclerView) bindings[3]),
                ((SwipeRefreshLayout) bindings[0])
        );

        this.loadingContainer = ((FrameLayout) bindings[1]);
        this.loadingContainer.setTag(null);
        this.emptyStub = (CounterBinding) bindings[4];
        setContainedBinding(this.emptyStub);
        this.errorStub = (ErrorListStubBinding) bindings[5];
        setContainedBinding(this.errorStub);
        this.progressBar = ((ProgressBar) bindings[2]);
        this.progressBar.setTag(null);
        this.offersList.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public
    void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is inside mask 0x7, so a full invalidation reruns the state bindings as well
            // as the layout manager setup.
            dirtyFlags = 4;
        }
        emptyStub.invalidateAll();
        errorStub.invalidateAll();
        requestRebind();
    }

    @Override
    public
    boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either stub keeps this binding pending, since both run through
        // executeBindingsOn here.
        if (emptyStub.hasPendingBindings()) {
            return true;
        }
        if (errorStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public
    boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            NoveltyOffersFragmentVM viewModel = (NoveltyOffersFragmentVM) variable;
            // Registration 1 follows the view model's own changes; a new view model replaces the
            // previous observer.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public
    void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStub.setLifecycleOwner(lifecycleOwner);
        errorStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public
    boolean onFieldChange(int index, Object viewModel, int fieldId) {
        // Index 0 is the offers state LiveData and index 1 the view model; on either, only fieldId
        // 0 sets its bit.
        switch (index) {
        case 0:
            return onChangeViewModelOffersState((LiveData<LoadState>) viewModel, fieldId);
        case 1:
            return onChangeViewModel((NoveltyOffersFragmentVM) viewModel, fieldId);
        }
        return false;
    }

    private
    boolean onChangeViewModelOffersState(LiveData<LoadState> viewModelOffersState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private
    boolean onChangeViewModel(NoveltyOffersFragmentVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public
    void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoveltyOffersFragmentVM viewModel = this.viewModel;

        LoadState offersState = null;
        int loadStateEmptyVisibility = View.GONE;
        boolean offersStateIsEmpty = false;
        int loadStateFailedVisibility = 0;

        if (((dirtyFlags & 0x7L) != 0)) {
            LiveData<LoadState> viewModelOffersState = null;
            if (viewModel != null) {
                // asLiveData builds a new LiveData on every pass that reaches this line, using the
                // context from AppExtensions.builderContext; updateLiveDataRegistration then moves
                // slot 0 onto it from the previous one.
                viewModelOffersState = FlowLiveDataConversions.asLiveData(viewModel.getOffersState(),
                        AppExtensions.builderContext(viewModel));
            }
            updateLiveDataRegistration(0, viewModelOffersState);

            if (viewModelOffersState != null) {
                // The value read is whatever the LiveData holds at this moment. When it is null,
                // isEmpty and isFailure count as false and the views get a null state until a
                // later change fires onFieldChange for slot 0.
                offersState = viewModelOffersState.getValue();
            }

            boolean loadStateFailed = false;
            if (offersState != null) {
                offersStateIsEmpty = offersState.isEmpty();
                loadStateFailed = offersState.isFailure;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (offersStateIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (loadStateFailed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // isFailure true gives the error stub VISIBLE, otherwise GONE.
            loadStateFailedVisibility = ((loadStateFailed) ? (View.VISIBLE) : (View.GONE));
        }

        boolean offersStateLoaded = false;
        // isSuccess is read only when bit 0x10 was set above, which happens only for an empty
        // state.
        if (((dirtyFlags & 0x10L) != 0) && offersState != null) {
            offersStateLoaded = offersState.isSuccess;
        }
        // Example: an empty state with isSuccess true shows the empty stub (VISIBLE); an empty
        // state that has not succeeded, or a non-empty list, leaves it GONE.
        if (((dirtyFlags & 0x7L) != 0)) {
            // the empty stub is shown only for a loaded, empty list
            if (!offersStateIsEmpty) {
                    offersStateLoaded = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (offersStateLoaded) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (offersStateLoaded) {
                loadStateEmptyVisibility = View.VISIBLE;
            }
        } else {
            loadStateEmptyVisibility = View.VISIBLE;
        }

        if (((dirtyFlags & 0x7L) != 0)) {
            // setCount carries the empty visibility value into the empty stub.
            this.emptyStub.setCount(loadStateEmptyVisibility);
            this.errorStub.setErrorCode(loadStateFailedVisibility);
            this.errorStub.setState(offersState);
            // The progress bar, list and refresh layout each receive the raw LoadState, null
            // included, through ViewStateBindings.
            ViewStateBindings.setProgressVisibility(this.progressBar, offersState);
            ViewStateBindings.setVisibleIfContent(this.offersList, offersState);
            ViewStateBindings.stopRefreshIfNotLoading(this.refreshLayout, offersState);
        }
        // Only a full invalidation installs a vertical layout manager and turns item animations
        // off, so data changes keep the existing layout manager.
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerViewBindings.setLayoutManagerFrom(this.offersList, new VerticalLayoutManagerFactory());
            RecyclerViewBindings.setItemAnimationsEnabled(this.offersList, false);
        }
        // The stubs run after their inputs are set, so updates appear in the same pass.
        executeBindingsOn(emptyStub);
        executeBindingsOn(errorStub);
    }
}
