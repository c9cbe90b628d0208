/*
 * Binds the bookings screen to its view model's load state, which controls the progress bar,
 * recycler visibility, refresh indicator, an included error stub and an included empty stub. The
 * view model is registered as observable field 1 and its state, converted to LiveData, as field 0.
 * A change to either sets a dirty bit through onFieldChange, and executeBindings recomputes the
 * views from the current LoadState. The recycler's layout manager, decoration and animation
 * setting are applied only on a full invalidation. The included bindings share this binding's
 * lifecycle owner, invalidation and binding pass.
 */
package app.ui.binding;

import androidx.lifecycle.FlowLiveDataConversions;
import app.extensions.AppExtensions;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import app.common.state.LoadState;
import app.presentation.decoration.LinearDecorationFactory;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.ViewStateBindings;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;

import ua.com.wl.presentation.screens.bookings.BookingsFragmentVM;
import ua.com.wl.presentation.views.custom.NestedScrollableFrame;

public class BookingsFragmentBindingImpl extends BookingsFragmentBinding {

    /**
     * Six binding slots. The view in slot 1 holds two included layouts: the error-list stub in
     * slot 4 and the empty-bookings stub in slot 5.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);

    static {
        sIncludes.setIncludes(1,
                new String[]{"layout_stub_error_list", "layout_stub_empty_bookings"},
                new int[]{4, 5},
                new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_bookings});
    }

    // dirty flags: 0x1 vm.state, 0x2 vm, 0x4 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollableFrame mboundView0;
    /**
     * Included error-stub binding from slot 4; setContainedBinding ties it to this binding.
     */
    @Nullable
    public final ErrorListStubBinding mboundView41;
    /**
     * Included empty-stub binding from slot 5; only its visibility is set here.
     */
    @Nullable
    public final MessageBinding mboundView51;
    @NonNull
    public final ProgressBar mboundView1;

    public BookingsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private BookingsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 2 covers the state LiveData (id 0) and the view model (id 1) that
        // onFieldChange dispatches on. swipeRefresh comes from slot 0, the root.
        super(bindingComponent, root, 2, (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[0]);
        mboundView0 = (NestedScrollableFrame) bindings[1];
        mboundView0.setTag(null);
        mboundView41 = (ErrorListStubBinding) bindings[4];
        setContainedBinding(mboundView41);
        mboundView51 = (MessageBinding) bindings[5];
        setContainedBinding(mboundView51);
        mboundView1 = (ProgressBar) bindings[2];
        mboundView1.setTag(null);
        recyclerView.setTag(null);
        swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole screen. These
        // checks run outside the lock.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. Bit 0x4 alone is enough,
            // because every check in executeBindings masks with 0x7 or 0x4.
            mDirtyFlags = 4;
        }
        // Also invalidates the included bindings so their views are refreshed in the same pass.
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings need the same owner for any LiveData they observe.
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            BookingsFragmentVM Vm = (BookingsFragmentVM) variable;
            // Replaces the observable registered under local field 1, so onChangeVm then fires
            // only for the new view model.
            updateRegistration(1, Vm);
            this.mVm = Vm;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Field 0 is the state LiveData and field 1 the view model; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeVm$state((LiveData) object, fieldId);
            case 1:
                return onChangeVm((BookingsFragmentVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm$state(LiveData VmState, int fieldId) {
        // Only fieldId 0 marks the state dirty; returning true tells the framework that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(BookingsFragmentVM Vm, int fieldId) {
        // Same rule for the view model: fieldId 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingsFragmentVM Vm = mVm;
        LoadState vmStateGetValue = null;
        int emptyStubVisibility = View.GONE;
        long stateDirtyFlags = dirtyFlags & 0x7L;
        boolean Vm$state$loadState$loaded;
        int vmStateLoadStateFailedViewVISIBLEViewGONE;

        if (stateDirtyFlags != 0) {
            LiveData vmState;
            if (Vm != null) {
                // vm.state observed as LiveData in the view model's scope
                vmState = FlowLiveDataConversions.asLiveData(Vm.state, AppExtensions.builderContext(Vm));
            } else {
                vmState = null;
            }
            // A new LiveData is built on each pass in which a state bit is dirty, so the
            // registration under field 0 is renewed each time.
            updateLiveDataRegistration(0, vmState);

            if (vmState != null) {
                // Until the LiveData holds a value, getValue returns null and every derived flag
                // below stays false.
                vmStateGetValue = (LoadState) vmState.getValue();
            }

            boolean Vm$state$loadState$failed;
            if (vmStateGetValue != null) {
                Vm$state$loadState$loaded = vmStateGetValue.isSuccess;
                Vm$state$loadState$failed = vmStateGetValue.isFailure;
            } else {
                Vm$state$loadState$loaded = false;
                Vm$state$loadState$failed = false;
            }
            if (stateDirtyFlags != 0) {
                // Bits 0x10 and 0x8 record whether the state is loaded, and 0x10 gates the isEmpty
                // call below. Bits 0x20, 0x40, 0x80 and 0x100 are recorded but not read.
                if (Vm$state$loadState$loaded) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= Vm$state$loadState$failed ? 0x40L : 0x20L;
            }
            // Example: a failed state has isFailure true, so the error stub receives View.VISIBLE;
            // any other state gives View.GONE.
            vmStateLoadStateFailedViewVISIBLEViewGONE = Vm$state$loadState$failed ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are used only when no state bit is dirty, and in that case the view
            // updates below are skipped too.
            Vm$state$loadState$loaded = false;
            vmStateLoadStateFailedViewVISIBLEViewGONE = View.VISIBLE;
        }

        boolean Vm$state$loadState$empty;
        // isEmpty is asked only of a loaded state. Example: a loaded, empty state makes empty true
        // and emptyStubVisibility VISIBLE; a loading state leaves the stub GONE.
        if ((dirtyFlags & 0x10L) != 0 && vmStateGetValue != null) {
            Vm$state$loadState$empty = vmStateGetValue.isEmpty();
        } else {
            Vm$state$loadState$empty = false;
        }

        // the empty stub is shown only for a loaded, empty state
        long emptyDirtyFlags = dirtyFlags & 0x7L;
        if (emptyDirtyFlags != 0) {
            if (!Vm$state$loadState$loaded) {
                Vm$state$loadState$empty = false;
            }
            if (emptyDirtyFlags != 0) {
                dirtyFlags |= Vm$state$loadState$empty ? 0x100L : 0x80L;
            }
            if (Vm$state$loadState$empty) {
                emptyStubVisibility = View.VISIBLE;
            }
        } else {
            emptyStubVisibility = View.VISIBLE;
        }

        // All state-dependent views are updated together from one LoadState snapshot, which is
        // null before the first value arrives.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView41.setErrorCode(vmStateLoadStateFailedViewVISIBLEViewGONE);
            this.mboundView41.setState(vmStateGetValue);
            this.mboundView51.setVisibility(emptyStubVisibility);
            ViewStateBindings.setProgressVisibility(this.mboundView1, vmStateGetValue);
            ViewStateBindings.setVisibleIfContent(this.recyclerView, vmStateGetValue);
            ViewStateBindings.stopRefreshIfNotLoading(this.swipeRefresh, vmStateGetValue);
        }
        // Recycler setup runs only when invalidateAll has set 0x4, not when the view model or its
        // state changes.
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerViewBindings.setLayoutManagerFrom(this.recyclerView, new VerticalLayoutManagerFactory());
            RecyclerViewBindings.addDecoration(this.recyclerView, new LinearDecorationFactory(this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16), this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4), this.recyclerView.getResources().getDimension(R.dimen.unit_dp_16)));
            RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
        }
        // Runs the included bindings now so their new values appear in the same pass as this
        // binding's values.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
    }
}
