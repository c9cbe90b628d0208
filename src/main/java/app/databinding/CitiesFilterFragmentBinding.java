/*
 * Binds a city filter screen to a view model whose uiState flow decides whether a progress bar, an
 * error stub, an empty-page stub or the content layout shows. The content layout holds a vertical
 * list; an apply button is mapped without any bound expression. Changes reach executeBindings only
 * as bits in mDirtyFlags, set by setVariable and onFieldChange. executeBindings turns the uiState
 * flow into LiveData, reads its LoadState and pushes it to the views and the two included stubs.
 * The list's layout manager and item spacing are set only on the full rebind that invalidateAll
 * requests.
 */
package app.databinding;

import androidx.lifecycle.FlowLiveDataConversions;
import app.extensions.AppExtensions;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import io.uployal.barleyandhops.R;

import app.ui.binding.ErrorListStubBinding;
import app.ui.binding.IconMessageBinding3;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.ViewStateBindings;
import app.presentation.decoration.LinearDecorationFactory;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;
import app.common.state.LoadState;

import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;

public class CitiesFilterFragmentBinding extends CitiesFilterFragmentBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both stubs are placed inside the container at slot 1 and fill slots 5 and 6 of the 8
        // slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            1
            , new String[] {"layout_stub_error_list", "layout_stub_empty_page"}
            , new int[] {5, 6}
            , new int[] {R.layout.layout_stub_error_list,
                R.layout.layout_stub_empty_page});
        // apply_button has an id but no bound expression. Listing it here makes mapBindings put it
        // at slot 7, so the base class can hold it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apply_button, 7);
    }
    public final FrameLayout container;
    public final ErrorListStubBinding errorStub;
    public final IconMessageBinding3 emptyStub;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;

    public CitiesFilterFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CitiesFilterFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the apply button from slot 7, the list from slot 4 and the root swipe refresh
        // layout from slot 0, with 2 observed local fields: uiState LiveData as 0 and the view
        // model as 1.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[7]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.container = (FrameLayout) bindings[1];
        this.container.setTag(null);
        this.errorStub = (ErrorListStubBinding) bindings[5];
        // link the included binding to this one
        if (this.errorStub != null) {
            setContainedBinding(this.errorStub);
        }
        this.emptyStub = (IconMessageBinding3) bindings[6];
        if (this.emptyStub != null) {
            setContainedBinding(this.emptyStub);
        }
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        // Slot 3 is the view that the load state shows or hides, so the list and its siblings in
        // this layout appear together.
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 2, the full-rebind bit, which is inside the 0x7 mask, so the
                // state views and the list setup are both applied next pass.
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
        // Stub bindings with pending work keep this binding pending too, since they are rebound at
        // the end of every pass.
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
            CitiesFilterFragmentVM viewModel = (CitiesFilterFragmentVM) variable;
            // Registering as field 1 routes the view model's own change notices to onFieldChange,
            // which sets bit 1.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 1 falls inside the 0x7 mask, so the next pass re-reads uiState from the new
                // view model.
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
            // The bits are copied and zeroed in one locked step, so a change arriving mid-pass is
            // left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CitiesFilterFragmentVM viewModel = mViewModel;
        LoadState viewModelUiStateValue = null;
        int emptyStubVisibility = View.GONE;
        long stateFlags = dirtyFlags & 0x7L;
        boolean viewModelUiStateIsEmpty;
        int errorStubVisibility;

        if (stateFlags != 0) {
            LiveData viewModelUiState;
            if (viewModel != null) {
                // The uiState flow becomes a LiveData on each pass that needs it. A null view
                // model gives a null LiveData, which clears the observation.
                viewModelUiState = FlowLiveDataConversions.asLiveData(viewModel.getUiState(), AppExtensions.builderContext(viewModel));
            } else {
                viewModelUiState = null;
            }
            // Observing this LiveData as field 0 lets each new uiState value set bit 0 and
            // schedule another pass.
            updateLiveDataRegistration(0, viewModelUiState);
            if (viewModelUiState != null) {
                viewModelUiStateValue = (LoadState) viewModelUiState.getValue();
            }
            boolean viewModelUiStateFailed;
            // With no state value yet, both flags are false, which hides both stubs.
            if (viewModelUiStateValue != null) {
                viewModelUiStateIsEmpty = viewModelUiStateValue.isEmpty();
                viewModelUiStateFailed = viewModelUiStateValue.isFailure;
            } else {
                viewModelUiStateIsEmpty = false;
                viewModelUiStateFailed = false;
            }
            if (stateFlags != 0) {
                if (viewModelUiStateIsEmpty) {
                        // Only bit 0x10, the empty branch, is read later to decide whether
                        // isSuccess is consulted.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelUiStateFailed ? 0x40L : 0x20L;
            }
            // Example: a failed state gives VISIBLE for the error stub; any other state, null
            // included, gives GONE.
            errorStubVisibility = viewModelUiStateFailed ? View.VISIBLE : View.GONE;
        } else {
            viewModelUiStateIsEmpty = false;
            errorStubVisibility = View.VISIBLE;
        }
        boolean viewModelUiStateLoaded;
        // The empty stub becomes VISIBLE only when the state is empty and isSuccess is true; an
        // empty failed state keeps it GONE.
        if ((dirtyFlags & 0x10L) != 0 && viewModelUiStateValue != null) {
            viewModelUiStateLoaded = viewModelUiStateValue.isSuccess;
        } else {
            viewModelUiStateLoaded = false;
        }
        long emptyFlags = dirtyFlags & 0x7L;
        if (emptyFlags != 0) {
            if (!viewModelUiStateIsEmpty) {
                viewModelUiStateLoaded = false;
            }
            if (emptyFlags != 0) {
                dirtyFlags |= viewModelUiStateLoaded ? 0x100L : 0x80L;
            }
            if (viewModelUiStateLoaded) {
                emptyStubVisibility = View.VISIBLE;
            }
        } else {
            emptyStubVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The error stub gets the computed visibility through setErrorCode and then the same
            // state object.
            this.errorStub.setErrorCode(errorStubVisibility);
            this.errorStub.setState(viewModelUiStateValue);
            this.emptyStub.setVisibility(emptyStubVisibility);
            ViewStateBindings.setProgressVisibility(this.progressBar, viewModelUiStateValue);
            // The state decides the content layout's visibility, unlike screens where the list
            // itself is toggled.
            ViewStateBindings.setVisibleIfContent(this.contentLayout, viewModelUiStateValue);
            ViewStateBindings.stopRefreshIfNotLoading(this.swipeRefresh, viewModelUiStateValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // A vertical list whose decoration takes 16dp, 4dp and 16dp dimensions from resources,
            // applied only under bit 2.
            RecyclerViewBindings.setLayoutManagerFrom(this.recyclerView, new VerticalLayoutManagerFactory());
            RecyclerView view = this.recyclerView;
            float dimension = view.getResources().getDimension(R.dimen.unit_dp_16);
            float dimension1 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            float dimension2 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            RecyclerViewBindings.addDecoration(view, new LinearDecorationFactory(dimension, dimension1, dimension2));
            RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
        }
        // Rebinding the stubs here lets them use the values just set on them in this same pass.
        executeBindingsOn(this.errorStub);
        executeBindingsOn(this.emptyStub);
    }

    // bit 0: uiState LiveData, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Field 0 is the uiState LiveData, field 1 the view model; other ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            CitiesFilterFragmentVM viewModel = (CitiesFilterFragmentVM) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData viewModelUiState = (LiveData) object;
        // Only the whole-object change id, 0, marks the LiveData dirty; other ids return false.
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
        // Passing the owner down lets LiveData inside the stubs observe with this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorStub.setLifecycleOwner(lifecycleOwner);
        emptyStub.setLifecycleOwner(lifecycleOwner);
    }
}
