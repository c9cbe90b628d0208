/*
 * Binds a pre-orders list screen to a view model through two observed LiveData values. One is a
 * LoadState converted from the view model's loadState flow; the other is isRefreshing. The
 * LoadState decides the progress layout, the error list stub, the empty pre-orders stub, the list
 * visibility and the refresh spinner. isRefreshing switches between the login stub and the swipe
 * refresh layout. executeBindings tests a mask per dependency, so each group of views is pushed
 * only when one of its inputs changed. Four included bindings are invalidated, checked, rebound
 * and given the lifecycle owner with this one.
 */
package app.databinding;

import androidx.lifecycle.FlowLiveDataConversions;
import app.extensions.AppExtensions;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import io.uployal.barleyandhops.R;

import app.ui.binding.CounterBaseBinding;
import app.ui.binding.ErrorListStubBinding;
import app.ui.binding.LoginStubBinding;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.ViewStateBindings;
import app.presentation.decoration.LinearDecorationFactory;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;
import app.common.state.LoadState;

import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;

public class PreOrdersFragmentBinding extends PreOrdersFragmentBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are two include groups. The login stub sits in the container at slot 0 and fills
        // slot 7. The progress layout, error list stub and empty pre-orders stub sit in the scroll
        // frame at slot 2 and fill slots 4, 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0
            , new String[] {"layout_stub_login_without_registration"}
            , new int[] {7}
            , new int[] {R.layout.layout_stub_login_without_registration});
        sIncludes.setIncludes(
            2
            , new String[] {"progress_layout", "layout_stub_error_list", "layout_stub_empty_pre_orders"}
            , new int[] {4, 5, 6}
            , new int[] {R.layout.progress_layout,
                R.layout.layout_stub_error_list,
                R.layout.layout_stub_empty_pre_orders});
    }
    public final FrameLayout container;
    public final NestedScrollableFrame scrollFrame;
    /**
     * The names do not match the layouts: errorStub holds the progress layout binding, emptyStub
     * the error list stub and emptyStub2 the empty pre-orders stub.
     */
    public final ViewStateBinding errorStub;
    public final ErrorListStubBinding emptyStub;
    public final CounterBaseBinding emptyStub2;

    public PreOrdersFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private PreOrdersFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 the LoadState LiveData, 1 isRefreshing, 2 the login stub,
        // 3 the view model. Here the root is the container at slot 0, and the swipe refresh layout
        // is slot 1.
        super(bindingComponent, root, 4
            , (LoginStubBinding) bindings[7]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            );
        // The base constructor stores loginStub, so it is read back from the field to be linked to
        // this binding.
        ViewDataBinding loginBinding = this.loginStub;
        // link the included binding to this one
        if (loginBinding != null) {
            setContainedBinding(loginBinding);
        }
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.scrollFrame = (NestedScrollableFrame) bindings[2];
        this.scrollFrame.setTag(null);
        this.errorStub = (ViewStateBinding) bindings[4];
        if (this.errorStub != null) {
            setContainedBinding(this.errorStub);
        }
        this.emptyStub = (ErrorListStubBinding) bindings[5];
        if (this.emptyStub != null) {
            setContainedBinding(this.emptyStub);
        }
        this.emptyStub2 = (CounterBaseBinding) bindings[6];
        if (this.emptyStub2 != null) {
            setContainedBinding(this.emptyStub2);
        }
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is the full-rebind bit. It lies in both masks, 0x19 and 0x1a, so the state
                // views, the loading views and the list setup are all applied next pass.
                mDirtyFlags = 0x10L;
        }
        errorStub.invalidateAll();
        emptyStub.invalidateAll();
        emptyStub2.invalidateAll();
        loginStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (emptyStub2.hasPendingBindings()) {
            return true;
        }
        // Any of the four included bindings with pending work keeps this binding pending.
        if (loginStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // variable id 8 is the view model
        if (8 == variableId) {
            PreOrdersFragmentVM viewModel = (PreOrdersFragmentVM) variable;
            // The view model is field 3, and its bit, 0x8, is in both masks, so a new view model
            // refreshes both LiveData observations.
            updateRegistration(3, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            variableSet = true;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreOrdersFragmentVM viewModel = mViewModel;
        boolean preOrdersIsEmpty;
        int errorStubVisibility;
        int loginStubVisibility;
        int swipeRefreshVisibility;
        LoadState preOrdersValue;
        int emptyStubVisibility;

        // 0x19 covers bits 0, 3 and 4 (LoadState, view model, full rebind); 0x1a covers bits 1, 3
        // and 4 (isRefreshing, view model, full rebind); 0x1b is their union. Example: an
        // isRefreshing change sets only 0x2, which matches 0x1a but not 0x19, so only the login
        // stub and swipe refresh visibility are recomputed.
        if ((dirtyFlags & 0x1bL) != 0) {
            long preOrdersFlags = dirtyFlags & 0x19L;
            if (preOrdersFlags != 0) {
                LiveData viewModelPreOrders;
                if (viewModel != null) {
                    // loadState is read as a field and turned into LiveData with a context from
                    // AppExtensions.builderContext. Registering it as field 0 replaces any earlier
                    // LiveData.
                    viewModelPreOrders = FlowLiveDataConversions.asLiveData(viewModel.loadState, AppExtensions.builderContext(viewModel));
                } else {
                    viewModelPreOrders = null;
                }
                updateLiveDataRegistration(0, viewModelPreOrders);
                if (viewModelPreOrders != null) {
                    preOrdersValue = (LoadState) viewModelPreOrders.getValue();
                } else {
                    preOrdersValue = null;
                }
                boolean preOrdersFailed;
                boolean preOrdersLoading;
                // A null state counts as not empty, not failed and not loading, which hides the
                // progress layout and both stubs.
                if (preOrdersValue != null) {
                    preOrdersIsEmpty = preOrdersValue.isEmpty();
                    preOrdersFailed = preOrdersValue.isFailure;
                    preOrdersLoading = preOrdersValue.isLoading;
                } else {
                    preOrdersIsEmpty = false;
                    preOrdersLoading = false;
                    preOrdersFailed = false;
                }
                if (preOrdersFlags != 0) {
                    if (preOrdersIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // These bits record which branch was taken; of the state bits, only 0x40
                    // (empty) is read again, to gate the isSuccess check.
                    dirtyFlags |= preOrdersFailed ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= preOrdersLoading ? 0x400L : 0x200L;
                }
                // Example: a loading state makes the progress layout VISIBLE, and a failed state
                // sends VISIBLE to the error list stub.
                emptyStubVisibility = preOrdersFailed ? View.VISIBLE : View.GONE;
                errorStubVisibility = preOrdersLoading ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are reached only when 0x19 is clear, and then the LoadState views
                // are not pushed, so they never show.
                preOrdersValue = null;
                preOrdersIsEmpty = false;
                errorStubVisibility = View.VISIBLE;
                emptyStubVisibility = View.VISIBLE;
            }
            long loadingFlags = dirtyFlags & 0x1aL;
            if (loadingFlags != 0) {
                LiveData viewModelIsLoading;
                if (viewModel != null) {
                    // isRefreshing is a LiveData field on the view model, observed as field 1 so
                    // that its changes set bit 1.
                    viewModelIsLoading = viewModel.isRefreshing;
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                // safeUnbox turns a null value, or a missing LiveData, into false, so the default
                // is not refreshing.
                boolean isLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= isLoadingValue ? 0x1000L : 0x800L;
                }
                boolean notLoading = !isLoadingValue;
                // Example: isRefreshing true makes the login stub VISIBLE and the swipe refresh
                // layout GONE; false does the reverse.
                loginStubVisibility = isLoadingValue ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= notLoading ? 0x4000L : 0x2000L;
                }
                if (!notLoading) {
                    swipeRefreshVisibility = View.GONE;
                } else {
                    swipeRefreshVisibility = View.VISIBLE;
                }
            } else {
                loginStubVisibility = View.VISIBLE;
                swipeRefreshVisibility = View.VISIBLE;
            }
        } else {
            loginStubVisibility = View.VISIBLE;
            emptyStubVisibility = View.VISIBLE;
            preOrdersIsEmpty = false;
            swipeRefreshVisibility = View.VISIBLE;
            errorStubVisibility = View.VISIBLE;
            preOrdersValue = null;
        }
        boolean preOrdersLoaded;
        // The empty pre-orders stub shows only when the state is empty and isSuccess is true; any
        // other state, null included, gives GONE.
        if ((dirtyFlags & 0x40L) != 0 && preOrdersValue != null) {
            preOrdersLoaded = preOrdersValue.isSuccess;
        } else {
            preOrdersLoaded = false;
        }
        long emptyFlags = dirtyFlags & 0x19L;
        int emptyStub2Visibility;
        if (emptyFlags != 0) {
            if (!preOrdersIsEmpty) {
                preOrdersLoaded = false;
            }
            if (emptyFlags != 0) {
                dirtyFlags |= preOrdersLoaded ? 0x10000L : 0x8000L;
            }
            if (!preOrdersLoaded) {
                emptyStub2Visibility = View.GONE;
            } else {
                emptyStub2Visibility = View.VISIBLE;
            }
        } else {
            emptyStub2Visibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Pushed only under 0x1a, so a LoadState change alone leaves these two visibilities as
            // they were.
            this.loginStub.setVisibility(loginStubVisibility);
            this.swipeRefresh.setVisibility(swipeRefreshVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.errorStub.setVisibility(errorStubVisibility);
            this.emptyStub.setErrorCode(emptyStubVisibility);
            this.emptyStub.setState(preOrdersValue);
            // The empty pre-orders stub gets its visibility value through setCount.
            this.emptyStub2.setCount(emptyStub2Visibility);
            ViewStateBindings.setVisibleIfContent(this.recyclerView, preOrdersValue);
            ViewStateBindings.stopRefreshIfNotLoading(this.swipeRefresh, preOrdersValue);
        }
        // Only a full rebind sets bit 4. The vertical list then gets its layout manager and a
        // decoration built from 16dp, 4dp and 16dp resources.
        if ((dirtyFlags & 0x10L) != 0) {
            RecyclerViewBindings.setLayoutManagerFrom(this.recyclerView, new VerticalLayoutManagerFactory());
            RecyclerView view = this.recyclerView;
            float dimension = view.getResources().getDimension(R.dimen.unit_dp_16);
            float dimension1 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            float dimension2 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            RecyclerViewBindings.addDecoration(view, new LinearDecorationFactory(dimension, dimension1, dimension2));
            RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
        }
        // All four stubs rebind after this binding has set their values, so they show the current
        // state in the same pass.
        executeBindingsOn(this.errorStub);
        executeBindingsOn(this.emptyStub);
        executeBindingsOn(this.emptyStub2);
        executeBindingsOn(this.loginStub);
    }

    // bit 0: preOrders LiveData, bit 1: isLoading LiveData, bit 2: login stub, bit 3: view model, bit 4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                // The login stub, field 2, sets bit 0x4, which no mask in executeBindings
                // includes. That bit only marks the binding pending and leads to a pass where the
                // stubs are rebound.
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    PreOrdersFragmentVM viewModel = (PreOrdersFragmentVM) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                LoginStubBinding loginStubBinding = (LoginStubBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData<Boolean> viewModelIsLoading = (LiveData<Boolean>) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData viewModelPreOrders = (LiveData) object;
        // Only the whole-object change id, 0, marks the LoadState dirty; other ids return false.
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
        // The owner is handed to all four included bindings, so their LiveData observers follow
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorStub.setLifecycleOwner(lifecycleOwner);
        emptyStub.setLifecycleOwner(lifecycleOwner);
        emptyStub2.setLifecycleOwner(lifecycleOwner);
        loginStub.setLifecycleOwner(lifecycleOwner);
    }
}
