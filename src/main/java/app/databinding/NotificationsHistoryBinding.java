/*
 * Binds a notifications list screen to its view model's load state, driving a swipe-refresh
 * layout, a recycler list, a progress bar and two included stubs for error and empty results.
 * setVariable stores the view model and marks bit 0x2. executeBindings then turns the view model's
 * load-state flow into LiveData and registers it in local slot 0, so later emissions mark bit 0x1.
 * It reads the current value and pushes derived visibilities into the views and stubs. Bit 0x4,
 * set by invalidateAll, also installs the list's layout manager.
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
import app.ui.binding.StubMessageBinding;
import app.common.state.LoadState;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.ViewStateBindings;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;

import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;

public class NotificationsHistoryBinding extends NotificationsHistoryBindingBase {

    /**
     * Six slots, matching the array that mapBindings fills in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

    public long mDirtyFlags = -1L;
    public final FrameLayout stubContainer;
    public final ErrorListStubBinding errorStub;
    public final StubMessageBinding emptyStub;
    public final ProgressBar progressBar;

    static {
        // The error and empty stub layouts are included inside the view in slot 1, the stub
        // container, and their bindings land in slots 4 and 5.
        INCLUDES.setIncludes(1, new String[] {"layout_stub_error_list", "layout_stub_empty_notifications_history"},
            new int[] {4, 5},
            new int[] {R.layout.layout_stub_error_list,R.layout.layout_stub_empty_notifications_history});
    }

    public NotificationsHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots: 0 the swipe-refresh root, 1 the stub container, 2 the progress bar, 3 the
        // recycler list, 4 and 5 the included stub bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }

    private NotificationsHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the load-state LiveData and slot 1 for the view
        // model.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[0]
                );
        this.stubContainer = (FrameLayout) bindings[1];
        // Clears the layout tag that mapBindings used to locate this view.
        this.stubContainer.setTag(null);
        this.errorStub = (ErrorListStubBinding) bindings[4];
        // Makes this binding the container of the stub binding, so the stub's rebind requests go
        // through this one.
        setContainedBinding(this.errorStub);
        this.emptyStub = (StubMessageBinding) bindings[5];
        setContainedBinding(this.emptyStub);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones flags with 0x4, so the first pass writes every view and
        // installs the layout manager.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock: a change arriving mid-pass sets fresh bits and schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationsHistoryFragmentVM viewModel = mViewModel;
        LoadState state = null;
        int emptyStubVisibility = View.GONE;
        // 0x7 covers the three source bits: state emitted (0x1), view model replaced (0x2) and
        // full invalidate (0x4).
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        boolean stateIsEmpty;
        int errorStubVisibility;

        if (viewModelDirtyFlags != 0) {
                LiveData stateLiveData;
                if (viewModel != null) {
                    // read viewModel.loadState as LiveData
                    stateLiveData = FlowLiveDataConversions.asLiveData(viewModel.getLoadState(), AppExtensions.builderContext(viewModel));
                } else {
                    stateLiveData = null;
                }
                // Registration is redone on every dirty pass, so slot 0 tracks the LiveData built
                // from the current view model; a null view model leaves the slot with no LiveData.
                updateLiveDataRegistration(0, stateLiveData);

                if (stateLiveData != null) {
                    // read viewModel.loadState.getValue()
                    state = (LoadState) stateLiveData.getValue();
                }

                boolean stateFailed;
                // A null state, as with no view model or no value yet, counts as neither empty nor
                // failed, so both stubs stay hidden.
                if (state != null) {
                    // read state.isEmpty()
                    stateIsEmpty = state.isEmpty();
                    // read state.isFailure
                    stateFailed = state.isFailure;
                } else {
                    stateIsEmpty = false;
                    stateFailed = false;
                }

                // Bits 0x8 to 0x100 only record which branch was taken; of them, only 0x10 (state
                // empty) is tested below.
                if (viewModelDirtyFlags != 0) {
                    if(stateIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(stateFailed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read state.isFailure ? View.VISIBLE : View.GONE
                errorStubVisibility = stateFailed ? View.VISIBLE : View.GONE;
        } else {
            // Fallbacks for a pass with no source bit set; no view is written in that case, so
            // they never show.
            stateIsEmpty = false;
            errorStubVisibility = View.VISIBLE;
        }

        boolean stateLoaded;
        // isSuccess is read only for an empty state, because 0x10 is set only then.
        if ((dirtyFlags & 0x10L) != 0 && state != null) {
            // read state.isSuccess
            stateLoaded = state.isSuccess;
        } else {
            stateLoaded = false;
        }

        long bindDirtyFlags = dirtyFlags & 0x7L;
        // Example: an empty successful state sets 0x10, stateLoaded becomes true and the empty
        // stub turns VISIBLE; a non-empty state, or an empty one that is not successful, leaves it
        // GONE.
        if (bindDirtyFlags != 0) {
            // the empty stub is shown only for a loaded empty state
            if (!stateIsEmpty) {
                stateLoaded = false;
            }
            if (bindDirtyFlags != 0) {
                dirtyFlags |= stateLoaded ? 0x100L : 0x80L;
            }
            if (stateLoaded) {
                emptyStubVisibility = View.VISIBLE;
            }
        } else {
            emptyStubVisibility = View.VISIBLE;
        }

        // Views are written only when a source bit is set; a pass without one just forwards to the
        // stubs.
        if ((dirtyFlags & 0x7L) != 0) {
            this.errorStub.setErrorCode(errorStubVisibility);
            this.errorStub.setState(state);
            this.emptyStub.setVisibility(emptyStubVisibility);
            ViewStateBindings.setProgressVisibility(this.progressBar, state);
            ViewStateBindings.setVisibleIfContent(this.recyclerView, state);
            ViewStateBindings.stopRefreshIfNotLoading(this.swipeRefreshLayout, state);
        }
        // Only invalidateAll sets 0x4, so the layout manager and disabled item animations are
        // applied at construction and after a full invalidation, not on each state change.
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerViewBindings.setLayoutManagerFrom(this.recyclerView, new VerticalLayoutManagerFactory());
            RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
        }
        // Runs the stubs after their inputs were set above, so new state reaches their views in
        // the same pass.
        executeBindingsOn(errorStub);
        executeBindingsOn(emptyStub);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving just 0x4; that bit still falls inside the
                // 0x7 mask, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        errorStub.invalidateAll();
        emptyStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either stub has unapplied changes.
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
        // Variable id 8 is the view model; any other id is refused with false, and a value of
        // another type fails the cast.
        if (8 == variableId) {
            NotificationsHistoryFragmentVM viewModel = (NotificationsHistoryFragmentVM) variable;
            // Observes the view model itself in slot 1, so its change notices reach
            // onChangeViewModel.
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
        // Passes the lifecycle owner to the stubs as well, since LiveData-backed bindings observe
        // only while they have an owner.
        super.setLifecycleOwner(lifecycleOwner);
        errorStub.setLifecycleOwner(lifecycleOwner);
        emptyStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local slot: 0 is the load-state LiveData, 1 is the view model;
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<LoadState>) object, fieldId);
            case 1 :
                return onChangeViewModel((NotificationsHistoryFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<LoadState> ViewModelState, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the state dirty; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NotificationsHistoryFragmentVM ViewModel, int fieldId) {
        // As with the state, only fieldId 0 marks the view model dirty with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
