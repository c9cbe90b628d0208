/*
 * Runs the booked screen inside a dialog fragment whose view model, a BookedFragmentVM, is built
 * from the fragment arguments through the injected factory source and kept in the fragment's own
 * ViewModelStore. After the base class sets up the binding, onViewCreated attaches handlers to the
 * adjust-location and cancel buttons. onCreateDialog makes the dialog dismissable and expands it
 * on show, and a dismissal is passed on to a parent fragment that listens for it.
 */
package app.bookings.booked;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.perf.util.URLWhitelist;

import io.uployal.barleyandhops.R;

import app.perf.monitor.PerfMonitored;
import app.perf.monitor.factory.ViewModelCreator;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.base.binding.BaseViewModel;
import app.ui.binding.BookedSummaryBindingBase;

import ua.com.wl.presentation.screens.bookings.booked.BookedFragment$attachListeners$1;
import ua.com.wl.presentation.screens.bookings.booked.BookedFragment$attachListeners$2;
import ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM;

@PerfMonitored
public final class BookedFragment extends BaseBindingFragment {
    public static final int COMPANION;
    /**
     * Injected source of view-model factories; createViewModel uses it without a null check, so it
     * must be assigned before the view model is requested.
     */
    public ViewModelCreator viewModelFactories;

    static {
        COMPANION = 0;
    }

    @Override
    public BaseViewModel createViewModel(Bundle savedInstanceState, ViewDataBinding binding) {
        ViewModelCreator viewModelFactories = this.viewModelFactories;
        Bundle arguments = requireArguments();
        ViewModelProvider.Factory factory = viewModelFactories.createFactory(arguments);
        ViewModelStore store = getViewModelStore();
        // Mirrors ViewModelProvider.get: the store key is the default-key prefix plus the
        // canonical class name, which is null for local and anonymous classes, hence the check.
        String canonicalName = BookedFragmentVM.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<BookedFragmentVM> modelClass = BookedFragmentVM.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = store.mMap.get(key);
        // An instance already stored under the key is reused, as when the store outlives a
        // configuration change, and a requery-aware factory is told about it.
        if (modelClass.isInstance(viewModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
            }
        } else {
            // Otherwise a new instance is made, with a keyed factory also receiving the key; it
            // replaces any entry under the key, and a displaced instance is cleared.
            viewModel = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, BookedFragmentVM.class)
                    : factory.create(BookedFragmentVM.class);
            ViewModel oldViewModel = store.mMap.put(key, viewModel);
            if (oldViewModel != null) {
                oldViewModel.onCleared();
            }
        }
        return (BookedFragmentVM) viewModel;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwarded after the base handling, and only when the parent fragment implements the
        // listener; otherwise the event goes no further.
        Fragment fragment = getParentFragment();
        if (fragment instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) fragment).onDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each button is wired only if the binding and that button exist; both use the same helper
        // with different argument sets and their own listener objects.
        BookedSummaryBindingBase binding = (BookedSummaryBindingBase) this.binding;
        if (binding != null) {
            MaterialButton button = binding.bAdjustLocation;
            if (button != null) {
                URLWhitelist.a0(button, URLWhitelist.Q1(1), 0L, false, URLWhitelist.d2(this),
                        new BookedFragment$attachListeners$1(this, null), 6);
            }
        }
        BookedSummaryBindingBase binding1 = (BookedSummaryBindingBase) this.binding;
        if (binding1 != null) {
            MaterialButton button = binding1.bCancel;
            if (button != null) {
                URLWhitelist.a0(button, 0L, 0L, true, URLWhitelist.d2(this),
                        new BookedFragment$attachListeners$2(this, null), 3);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog closes on back press and on a touch outside it, and the shared listener
        // expands it when shown if it is a bottom sheet.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnShowListener(ExpandOnShowListener.INSTANCE);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booked;
    }

    @Override
    public int getViewModelId() {
        return 8;
    }
}
