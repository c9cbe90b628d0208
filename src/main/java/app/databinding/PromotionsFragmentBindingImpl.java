/*
 * Binds a promotions list screen. The view model's shop-state flow, converted to LiveData, drives
 * the progress bar, list, swipe refresh and two included stub layouts for error and empty states.
 * dirtyFlags bit 1 marks a state change, 2 a view-model change and 4 a full invalidation, all
 * under synchronized(this). executeBindings applies the state-driven setters on any of these bits
 * and runs the list setup only on bit 4. Invalidation, pending checks, lifecycle owner and
 * execution are all passed on to the two included bindings.
 */
package app.databinding;

import androidx.lifecycle.FlowLiveDataConversions;
import app.extensions.AppExtensions;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.uployal.barleyandhops.R;

import app.ui.binding.ErrorListStubBinding;
import app.ui.binding.IconMessageBindingBase;
import app.common.state.LoadState;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.ViewStateBindings;
import app.presentation.decoration.LinearDecorationFactory;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;

import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;

public class PromotionsFragmentBindingImpl extends PromotionsFragmentBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags;
    public final ProgressBar progressBar;
    public final NestedScrollableFrame promotionsList;
    public final ErrorListStubBinding errorStub;
    public final IconMessageBindingBase emptyStub;

    public PromotionsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 8 slots, creating the two included bindings in slots 5 and 6 from
        // INCLUDES and placing the filter button in slot 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private PromotionsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 counts the local fields: the state LiveData at id 0 and the view model at id 1.
        // Slots 7, 4 and 1 become the base class's FloatingActionButton, RecyclerView and
        // SwipeRefreshLayout.
        super(dataBindingComponent, view, 2, (FloatingActionButton) objArr[7], (RecyclerView) objArr[4], (SwipeRefreshLayout) objArr[1]);
        this.dirtyFlags = -1;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        this.rootLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        NestedScrollableFrame nestedScrollableFrame = (NestedScrollableFrame) objArr[2];
        this.promotionsList = nestedScrollableFrame;
        nestedScrollableFrame.setTag(null);
        ErrorListStubBinding errorListStubBinding = (ErrorListStubBinding) objArr[5];
        this.errorStub = errorListStubBinding;
        // Marks this binding as the container of each included binding, so their rebind requests
        // go through this one.
        setContainedBinding(errorListStubBinding);
        this.emptyStub = (IconMessageBindingBase) objArr[6];
        IconMessageBindingBase iconMessageBindingBase = this.emptyStub;
        setContainedBinding(iconMessageBindingBase);
        ProgressBar progressBar2 = (ProgressBar) objArr[3];
        this.progressBar = progressBar2;
        progressBar2.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.errorStub.hasPendingBindings() || this.emptyStub.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone triggers every step, since both masks used in executeBindings (7 and 4)
            // include it.
            this.dirtyFlags = 4;
        }
        this.errorStub.invalidateAll();
        this.emptyStub.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the state LiveData and 1 the view model. For either, only field id 0
        // sets a bit; any other id returns false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeViewModel((PromotionsFragmentVM) obj, i2);
        }
        return onChangeViewModelState((LiveData) obj, i2);
    }

    private boolean onChangeViewModelState(LiveData<LoadState> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(PromotionsFragmentVM promotionsFragmentVM, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe their own LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorStub.setLifecycleOwner(lifecycleOwner);
        this.emptyStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 8 is accepted. updateRegistration observes the new view model as local
        // field 1, so its change notifications set bit 2.
        if (8 != i) {
            return false;
        }
        PromotionsFragmentVM promotionsFragmentVM = (PromotionsFragmentVM) obj;
        updateRegistration(1, promotionsFragmentVM);
        this.mViewModel = promotionsFragmentVM;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PromotionsFragmentVM promotionsFragmentVM = this.mViewModel;
        LoadState loadState = null;
        int emptyVisibility = View.GONE;
        long stateDirty = dirty & 7;
        boolean empty;
        int errorVisibility;
        if (stateDirty != 0) {
            LiveData stateData;
            if (promotionsFragmentVM != null) {
                // A LiveData is built from getShopState on each pass that reaches here. It is
                // registered as local field 0, so its emissions set bit 1 and schedule another
                // pass.
                stateData = FlowLiveDataConversions.asLiveData(promotionsFragmentVM.getShopState(), AppExtensions.builderContext(promotionsFragmentVM));
            } else {
                stateData = null;
            }
            updateLiveDataRegistration(0, stateData);
            if (stateData != null) {
                loadState = (LoadState) stateData.getValue();
            }
            boolean failed;
            if (loadState != null) {
                // A null state counts as neither empty nor failed, so GONE is passed to
                // setErrorCode.
                empty = loadState.isEmpty();
                failed = loadState.isFailure;
            } else {
                empty = false;
                failed = false;
            }
            if (stateDirty != 0) {
                if (empty) {
                    dirty |= 16;
                } else {
                    dirty |= 8;
                }
            }
            if ((dirty & 7) != 0) {
                if (failed) {
                    dirty |= 64;
                } else {
                    dirty |= 32;
                }
            }
            if (failed) {
                errorVisibility = View.VISIBLE;
            } else {
                errorVisibility = View.GONE;
            }
        } else {
            empty = false;
            errorVisibility = View.VISIBLE;
        }
        boolean loaded;
        // Bit 16 marks an empty state; the empty stub shows only when the state is both empty and
        // successful.
        if ((dirty & 16) != 0 && loadState != null) {
            loaded = loadState.isSuccess;
        } else {
            loaded = false;
        }
        long emptyDirty = dirty & 7;
        if (emptyDirty != 0) {
            if (!empty) {
                loaded = false;
            }
            if (emptyDirty != 0) {
                if (loaded) {
                    dirty |= 256;
                } else {
                    dirty |= 128;
                }
            }
            // Example: an empty state with isSuccess true gives VISIBLE. An empty state with
            // isSuccess false, or any non-empty state, gives GONE.
            if (loaded) {
                emptyVisibility = View.VISIBLE;
            }
        } else {
            emptyVisibility = View.VISIBLE;
        }
        if ((dirty & 7) != 0) {
            // setErrorCode receives the computed visibility value, VISIBLE when the state failed
            // and otherwise GONE. The stub also gets the whole state.
            this.errorStub.setErrorCode(errorVisibility);
            this.errorStub.setState(loadState);
            this.emptyStub.setVisibility(emptyVisibility);
            // The progress bar, list and refresh spinner each derive their own state from the same
            // LoadState, which may be null.
            ViewStateBindings.setProgressVisibility(this.progressBar, loadState);
            ViewStateBindings.setVisibleIfContent(this.recyclerView, loadState);
            ViewStateBindings.stopRefreshIfNotLoading(this.swipeRefresh, loadState);
        }
        if ((dirty & 4) != 0) {
            // Runs only on full invalidation (bit 4), so later state updates do not repeat the
            // layout manager, decoration and animation setup.
            RecyclerViewBindings.setLayoutManagerFrom(this.recyclerView, new VerticalLayoutManagerFactory());
            RecyclerViewBindings.addDecoration(this.recyclerView, new LinearDecorationFactory(this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16), this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4), this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16)));
            RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
        }
        // Included bindings execute after this binding's setters, so they bind with the state just
        // passed to them.
        executeBindingsOn(this.errorStub);
        executeBindingsOn(this.emptyStub);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES = includedLayouts;
        // Slot 2, the nested frame, includes two layouts whose bindings go to slots 5 and 6, in
        // the same order as the layout names and ids.
        includedLayouts.setIncludes(2, new String[]{"layout_stub_error_list", "layout_stub_empty_promotions"}, new int[]{5, 6}, new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_promotions});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.filter_button, 7);
    }
}
