/*
 * Drives the transactions history screen from the view model's load state. Setting the view model
 * marks dirty bit 2, a change in the observed state LiveData marks bit 1, and invalidateAll sets
 * bit 4. executeBindings converts the state flow to LiveData and registers it. It then derives the
 * error stub, empty stub, progress bar, list and refresh spinner from the current value. The two
 * included stub bindings get the same invalidation, lifecycle owner and execution as this binding.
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

import app.common.state.LoadState;
import app.presentation.decoration.LinearDecorationFactory;
import app.ui.binding.EmptyTransactionsHistoryStubBinding;
import app.ui.binding.ErrorListStubBinding;
import app.ui.binding2.RecyclerViewBindings;
import app.ui.binding2.ViewStateBindings;
import app.ui.recycler.layout.VerticalLayoutManagerFactory;


import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM;

public class TransactionsHistoryFragmentBindingImpl extends TransactionsHistoryFragmentBinding {
    /**
     * Six slots: 0 the refresh layout, 1 the frame layout, 2 the progress bar, 3 the list, and 4
     * and 5 the included stubs.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);

    /**
     * Bits 1, 2 and 4 as above; the higher bits are set only on the local copy inside
     * executeBindings, to record which branch was taken.
     */
    public long dirtyFlags = -1L;

    public final ErrorListStubBinding errorListStub;
    public final ProgressBar progressBar;
    public final FrameLayout rootLayout;
    public final EmptyTransactionsHistoryStubBinding emptyStub;

    static {
        // Both stubs are included inside slot 1, the frame layout, and their bindings land in
        // slots 4 and 5.
        includedLayouts.setIncludes(1, new String[]{"layout_stub_error_list", "layout_stub_empty_transactions_history"}, new int[]{4, 5}, new int[]{R.layout.layout_stub_error_list, R.layout.layout_stub_empty_transactions_history});
    }

    public TransactionsHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, null));
    }

    // The views are mapped once and handed to the superclass constructor
    private TransactionsHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the state LiveData and slot 1
        // for the view model.
        super(bindingComponent, root, 2, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[0]);

        rootLayout = (FrameLayout) bindings[1];
        rootLayout.setTag(null);
        errorListStub = (ErrorListStubBinding) bindings[4];
        setContainedBinding(errorListStub);
        emptyStub = (EmptyTransactionsHistoryStubBinding) bindings[5];
        setContainedBinding(emptyStub);
        progressBar = (ProgressBar) bindings[2];
        progressBar.setTag(null);
        recyclerView.setTag(null);
        swipeRefreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        int errorVisibility = 0;
        int emptyVisibility = 0;
        boolean empty = false;
        boolean loaded = false;
        boolean failed = false;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        LiveData transactionsHistoryFragmentVMUpdateStateUrVStateN0 = null;
        TransactionsHistoryFragmentVM vm = transactionsHistoryFragmentVM;
        LoadState loadStateN1 = null;

        long dirty2 = dirty & 7L;
        if (dirty2 != 0L) {
            if (vm != null) {
                // Registering this LiveData at slot 0 makes later emissions reach onFieldChange
                // with local id 0. With a null view model the LiveData stays null, the slot is
                // unregistered, and every flag below stays false.
                transactionsHistoryFragmentVMUpdateStateUrVStateN0 = FlowLiveDataConversions.asLiveData(vm.getLoadState(), AppExtensions.builderContext(vm));
            }
            updateLiveDataRegistration(0, transactionsHistoryFragmentVMUpdateStateUrVStateN0);
            LoadState value = transactionsHistoryFragmentVMUpdateStateUrVStateN0 != null ? (LoadState) transactionsHistoryFragmentVMUpdateStateUrVStateN0.getValue() : null;
            loadStateN1 = value;
            if (value != null) {
                empty = value.isEmpty();
                failed = value.isFailure;
            }
            if (dirty2 != 0L) {
                if (empty) {
                    dirty |= 16L;
                } else {
                    dirty |= 8L;
                }
            }
            if ((dirty & 7L) != 0L) {
                if (failed) {
                    dirty |= 64L;
                } else {
                    dirty |= 32L;
                }
            }
            // A state with isFailure true gives VISIBLE here; a null or non-failed state gives
            // GONE.
            errorVisibility = failed ? View.VISIBLE : View.GONE;
        }
        // Bit 16 is set above only for an empty state, so isSuccess is read only in that case.
        if ((dirty & 16L) != 0L && loadStateN1 != null) {
            loaded = loadStateN1.isSuccess;
        }
        if ((dirty & 7L) != 0L) {
            // failed is reused for the empty-stub decision and is true only when the state is both
            // empty and successful. For example, an empty successful state makes the empty stub
            // VISIBLE; a non-empty or unsuccessful state gives GONE.
            if (empty) {
                failed = loaded;
            } else {
                failed = false;
            }
            if ((dirty & 7L) != 0L) {
                if (failed) {
                    dirty |= 256L;
                } else {
                    dirty |= 128L;
                }
            }
            emptyVisibility = failed ? View.VISIBLE : View.GONE;
        }
        long dirty3 = dirty & 7L;
        if (dirty3 != 0L) {
            // The raw state, possibly null, also goes to the error stub and to the three
            // ViewStateBindings helpers.
            errorListStub.setErrorCode(errorVisibility);
            errorListStub.setState(loadStateN1);
            emptyStub.setVisibility(emptyVisibility);
            ViewStateBindings.setProgressVisibility(progressBar, loadStateN1);
            ViewStateBindings.setVisibleIfContent(recyclerView, loadStateN1);
            ViewStateBindings.stopRefreshIfNotLoading(swipeRefreshLayout, loadStateN1);
        }
        long dirty4 = dirty & 4L;
        // Bit 4 comes only from invalidateAll, so the layout manager, the decoration built from
        // three 16dp dimensions and setFixedSize(false) are applied on construction and full
        // rebinds, not on state changes.
        if (dirty4 != 0L) {
            RecyclerViewBindings.setLayoutManagerFrom(recyclerView, new VerticalLayoutManagerFactory());
            RecyclerViewBindings.addDecoration(recyclerView, new LinearDecorationFactory(recyclerView.getResources().getDimension(R.dimen.unit_dp_16), recyclerView.getResources().getDimension(R.dimen.unit_dp_16), recyclerView.getResources().getDimension(R.dimen.unit_dp_16)));
            RecyclerViewBindings.setFixedSize(recyclerView, false);
        }
        // The included bindings run on every pass, even when nothing here was dirty.
        executeBindingsOn(errorListStub);
        executeBindingsOn(emptyStub);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (errorListStub.hasPendingBindings())
            return true;
        if (emptyStub.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 4 outright drops pending bits 1 and 2, but bit 4 alone passes mask 7,
            // so everything they would trigger is redone.
            dirtyFlags = 4L;
        }
        errorListStub.invalidateAll();
        emptyStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the state LiveData and id 1 is the view model; only fieldId 0 sets a bit.
        if (localFieldId == 0) {
            return onChangeTransactionsHistoryFragmentVMUpdateStateUrVstate((LiveData<LoadState>) object, fieldId);
        } else if (localFieldId != 1) {
            return false;
        } else {
            return onChangeTransactionsHistoryFragmentVM((TransactionsHistoryFragmentVM) object, fieldId);
        }
    }

    private boolean onChangeTransactionsHistoryFragmentVMUpdateStateUrVstate(LiveData<LoadState> vmUpdateStateUrVState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTransactionsHistoryFragmentVM(TransactionsHistoryFragmentVM vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included bindings can observe LiveData too.
        super.setLifecycleOwner(lifecycleOwner);
        errorListStub.setLifecycleOwner(lifecycleOwner);
        emptyStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 8 is the view model; registering it at slot 1 lets its notifications set bit 2
        // through onFieldChange.
        if (8 == variableId) {
            updateRegistration(1, (TransactionsHistoryFragmentVM) value);
            this.transactionsHistoryFragmentVM = (TransactionsHistoryFragmentVM) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
