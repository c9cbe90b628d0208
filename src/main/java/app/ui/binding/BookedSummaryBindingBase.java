/*
 * Abstract binding base that holds the cancel and confirm buttons of a booked-booking layout. It
 * also has a public view model slot, which nothing here assigns.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM;

public abstract class BookedSummaryBindingBase extends ViewDataBinding {

    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;

    public BookedFragmentVM viewModel;

    public BookedSummaryBindingBase(Object component, View view, int variableId, MaterialButton cancelBtns, MaterialButton confirmBtn) {
        super(component, view, variableId);

        cancelButton = cancelBtns;
        confirmButton = confirmBtn;
    }
}
