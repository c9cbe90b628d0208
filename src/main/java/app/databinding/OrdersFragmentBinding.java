/*
 * Binds an OrdersFragmentVM to the orders screen, showing the list, progress, error, empty and
 * login stubs according to the view model's load state and refreshing flag. The load state flow is
 * wrapped as LiveData and observed in slot 0, the refreshing LiveData in slot 1, the included
 * login stub in slot 2 and the view model in slot 3; their callbacks set bits 0x1, 0x2, 0x4 and
 * 0x8 of mDirtyFlags, and invalidateAll sets 0x10. executeBindings clears the bits under the lock,
 * recomputes only the groups they touch, pushes values into the three included bindings and then
 * runs their own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded
 * to the same three children.
 */
package app.databinding;

import androidx.lifecycle.FlowLiveDataConversions;
import app.extensions.AppExtensions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import io.uployal.barleyandhops.R;

import app.common.state.LoadState;
import app.presentation.decoration.LinearDecorationFactory;
import app.ui.binding.ErrorListStubBinding;
import app.ui.binding.LoginStubBinding;
import app.ui.binding.MessageIconBindingBase;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.ViewStateBindings;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;

import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;

public class OrdersFragmentBinding extends OrdersFragmentBindingBase {
    /**
     * Eight binding slots: the root in slot 0 includes the login-without-registration layout as
     * slot 7, and the frame in slot 2 includes the error list and empty orders layouts as slots 5
     * and 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public long mDirtyFlags = -1L;

    public final FrameLayout mboundView0;

    public final NestedScrollableFrame ordersList2;

    public final ErrorListStubBinding loginStub2;

    public final MessageIconBindingBase errorStub;

    public final ProgressBar progress;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_stub_login_without_registration"}, new int[]{7},
                new int[]{R.layout.layout_stub_login_without_registration});
        sIncludes.setIncludes(2, new String[]{"layout_stub_error_list", "layout_stub_empty_orders"}, new int[]{5, 6},
                new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_orders});
    }

    public OrdersFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so every slot is found through layout tags and include
        // declarations.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    // The views are mapped once and then handed to the base binding
    private OrdersFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields; slot 7 becomes loginStub, slot 4 the list and
        // slot 1 the refresh layout.
        super(bindingComponent, root, 4,
                (LoginStubBinding) bindings[7], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[1]);
        // Links the included binding to this one so that the child's rebind requests go through
        // this binding.
        setContainedBinding(this.loginStub);

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ordersList2 = (NestedScrollableFrame) bindings[2];
        this.ordersList2.setTag(null);
        // Slot 5 is the included error list layout and slot 6 the empty orders layout.
        this.loginStub2 = (ErrorListStubBinding) bindings[5];
        setContainedBinding(this.loginStub2);
        this.errorStub = (MessageIconBindingBase) bindings[6];
        setContainedBinding(this.errorStub);
        this.progress = (ProgressBar) bindings[3];
        this.progress.setTag(null);
        this.ordersList.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrdersFragmentVM viewModel = this.mViewModel;
        boolean vmLoadStateEmpty;
        int loginStubVisibility;
        int refreshLayoutVisibility;
        LoadState vmLoadStateValue;
        int errorListVisibility;

        // 0x1b is the load state, refreshing flag, view model and invalidate-all bits; a change of
        // the included login stub alone (0x4) recomputes nothing here.
        if ((dirtyFlags & 0x1bL) != 0L) {
            long loadStateDirtyFlags = dirtyFlags & 0x19L;
            if (loadStateDirtyFlags != 0L) {
                LiveData uiState;
                if (viewModel != null) {
                    // Wraps the loadState flow as LiveData using the context
                    // AppExtensions.builderContext gives for this view model; slot 0 then observes
                    // that LiveData.
                    uiState = FlowLiveDataConversions.asLiveData(viewModel.loadState, AppExtensions.builderContext(viewModel));
                } else {
                    uiState = null;
                }
                this.updateLiveDataRegistration(0, uiState);

                if (uiState != null) {
                    // getValue is null until the LiveData holds a value, which leaves the empty
                    // and failed flags both false.
                    vmLoadStateValue = (LoadState) uiState.getValue();
                } else {
                    vmLoadStateValue = null;
                }

                boolean vmLoadStateFailed;
                if (vmLoadStateValue != null) {
                    vmLoadStateEmpty = vmLoadStateValue.isEmpty();
                    vmLoadStateFailed = vmLoadStateValue.isFailure;
                } else {
                    vmLoadStateEmpty = false;
                    vmLoadStateFailed = false;
                }

                if (loadStateDirtyFlags != 0L) {
                    if (vmLoadStateEmpty) {
                        // Bit 0x40 is what lets the empty stub be computed further down.
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                if ((dirtyFlags & 0x19L) != 0L) {
                    if (vmLoadStateFailed) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE, so a failed state gives 0.
                errorListVisibility = vmLoadStateFailed ? 0 : 8;
            } else {
                vmLoadStateValue = null;
                vmLoadStateEmpty = false;
                // Placeholders for when only the refreshing bit is set; the 0x19 guard below keeps
                // them from reaching the views.
                errorListVisibility = 0;
            }

            long loadingDirtyFlags = dirtyFlags & 0x1aL;
            if (loadingDirtyFlags != 0L) {
                LiveData isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isRefreshing;
                } else {
                    isLoading = null;
                }
                this.updateLiveDataRegistration(1, isLoading);

                // A null LiveData or a null value unboxes to false, so the screen is treated as
                // not loading.
                boolean loading = ViewDataBinding.safeUnbox(
                        isLoading != null ? (Boolean) isLoading.getValue() : null);

                if (loadingDirtyFlags != 0L) {
                    if (loading) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                boolean notLoading = !loading;
                // While loading, loginStub is VISIBLE and the refresh layout GONE; when not
                // loading it is the other way round.
                loginStubVisibility = loading ? 0 : 8;

                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                refreshLayoutVisibility = notLoading ? 0 : 8;
            } else {
                // Placeholders only: the 0x1a guard below skips the setters whenever this branch
                // is skipped.
                loginStubVisibility = 0;
                refreshLayoutVisibility = 0;
            }
        } else {
            loginStubVisibility = 0;
            errorListVisibility = 0;
            vmLoadStateEmpty = false;
            refreshLayoutVisibility = 0;
            vmLoadStateValue = null;
        }

        boolean showEmptyStub;
        // 0x40 was set above only when the state is empty, so isSuccess is read just for an empty
        // state.
        if ((dirtyFlags & 0x40L) != 0L && vmLoadStateValue != null) {
            showEmptyStub = vmLoadStateValue.isSuccess;
        } else {
            showEmptyStub = false;
        }

        long emptyStubDirtyFlags = dirtyFlags & 0x19L;
        int emptyStubVisibility;
        if (emptyStubDirtyFlags != 0L) {
            // The empty stub shows only for an empty, successful state; a state that is empty but
            // failed, or not empty, gives GONE.
            if (!vmLoadStateEmpty) {
                showEmptyStub = false;
            }
            if (emptyStubDirtyFlags != 0L) {
                if (showEmptyStub) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
            emptyStubVisibility = showEmptyStub ? 0 : 8;
        } else {
            emptyStubVisibility = 0;
        }

        if ((dirtyFlags & 0x1aL) != 0L) {
            // Applied when the refreshing flag, the view model or invalidate-all changed.
            this.loginStub.setVisibility(loginStubVisibility);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            // Hands the failure visibility and the raw state to the error list binding and the
            // empty-stub visibility to errorStub; these take effect when their bindings run at the
            // end.
            this.loginStub2.setErrorCode(errorListVisibility);
            this.loginStub2.setState(vmLoadStateValue);
            this.errorStub.setVisibility(emptyStubVisibility);
            // The progress, list visibility and end of refreshing are all derived from the same
            // state value, which may be null.
            ViewStateBindings.setProgressVisibility(this.progress, vmLoadStateValue);
            ViewStateBindings.setVisibleIfContent(this.ordersList, vmLoadStateValue);
            ViewStateBindings.stopRefreshIfNotLoading(this.refreshLayout, vmLoadStateValue);
        }

        // One-time setup of the list on the first binding pass
        if ((dirtyFlags & 0x10L) != 0L) {
            // Bit 0x10 is set only by invalidateAll, so state or refresh changes never run this
            // block.
            RecyclerViewBindings.setLayoutManagerFrom(this.ordersList, new VerticalLayoutManagerFactory());

            // getDimension returns the 16dp and 4dp resources converted to pixels for the
            // decoration factory.
            float unitDp16Space = this.ordersList.getResources().getDimension(R.dimen.unit_dp_16);
            float unitDp4HalfSpace = this.ordersList.getResources().getDimension(R.dimen.unit_dp_4);
            float unitDp16EndPadding = this.ordersList.getResources().getDimension(R.dimen.unit_dp_16);

            RecyclerViewBindings.addDecoration(this.ordersList,
                    new LinearDecorationFactory(unitDp16Space, unitDp4HalfSpace, unitDp16EndPadding));
            RecyclerViewBindings.setFixedSize(this.ordersList, false);
        }

        // Runs the children after their values were set above, so each pass shows what that pass
        // computed.
        executeBindingsOn(this.loginStub2);
        executeBindingsOn(this.errorStub);
        executeBindingsOn(this.loginStub);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }

        // A dirty child also counts as pending work.
        if (this.loginStub2.hasPendingBindings()) return true;
        if (this.errorStub.hasPendingBindings()) return true;
        if (this.loginStub.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces the initial -1 and any pending bits; 0x10 lies in the 0x1b, 0x19
            // and 0x1a masks, so a full pass follows.
            this.mDirtyFlags = 16L;
        }

        this.loginStub2.invalidateAll();
        this.errorStub.invalidateAll();
        this.loginStub.invalidateAll();

        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The parent needs the owner to observe its LiveData slots, and each child gets the same
        // owner for its own.
        super.setLifecycleOwner(lifecycleOwner);
        this.loginStub2.setLifecycleOwner(lifecycleOwner);
        this.errorStub.setLifecycleOwner(lifecycleOwner);
        this.loginStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 is the load state, 1 the refreshing flag, 2 the
        // included login stub and 3 the view model.
        switch (localFieldId) {
            case 0: {
                boolean result = onChangeQState((LiveData<LoadState>) object, fieldId);
                return result;
            }
            case 1: {
                boolean result = onChangeVmIsLoading((LiveData<Boolean>) object, fieldId);
                return result;
            }
            case 2: {
                boolean result = onChangeIncludedLoginStub((LoginStubBinding) object, fieldId);
                return result;
            }
            case 3: {
                boolean result = onChangeViewModel((OrdersFragmentVM) object, fieldId);
                return result;
            }
        }

        return false;
    }

    private boolean onChangeQState(LiveData<LoadState> qState, int fieldId) {
        // fieldId 0 means the whole value changed, and for LiveData that is every change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeVmIsLoading(LiveData<Boolean> vmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeIncludedLoginStub(LoginStubBinding includedLoginStub, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModel(OrdersFragmentVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A property change on the view model marks 0x8, which recomputes both the load
                // state and refreshing groups.
                this.mDirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean result;

        // 8 is the id of the view model variable
        if (8 == variableId) {
            OrdersFragmentVM viewModel = (OrdersFragmentVM) variableValue;
            // Moves the slot 3 observer to the new view model, so its property changes call
            // onChangeViewModel.
            this.updateRegistration(3, viewModel);
            this.mViewModel = viewModel;

            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            this.notifyPropertyChanged(8);
            this.requestRebind();
            result = true;
        } else {
            result = false;
        }

        return result;
    }
}
