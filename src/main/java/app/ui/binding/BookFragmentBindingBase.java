/*
 * Holds the booking screen's views and the view model reference for a binding subclass. The
 * constructor passes the binding component, root and observed-slot count to ViewDataBinding. It
 * keeps nine of the twenty-one views it receives in public final fields, so callers can reach them
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM;

public abstract class BookFragmentBindingBase extends ViewDataBinding {
    /**
     * Starts as null. Nothing in this class assigns it.
     */
    public BookFragmentVM mViewModel;

    public BookFragmentBindingBase(Object bindingComponent, View root, int localFieldCount
        , MaterialTextView bookHeaderText
        , AppCompatImageView bookHeaderImage
        , MaterialTextView bookTitleText
        , MaterialCardView cardView
        , TextInputEditText inputField
        , MaterialButton submitButton
        , AppCompatImageView backImage
        , AppCompatImageView closeImage
        , AppCompatImageView dateImage
        , AppCompatImageView endImage
        , AppCompatImageView headerImage
        , View infoButton
        , MaterialTextView infoText
        , MaterialTextView totalText
        , MaterialTextView summaryText
        , AdapterViewFlipper imageFlipper
        , AppCompatImageView footerImage
        , ConstraintLayout backIcon
        , TextInputLayout inputField2
        , MaterialTextView messageText
        , View nextButton
        ) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.headerText = bookHeaderText;
        this.card = cardView;
        this.inputField = inputField;
        this.submitButton = submitButton;
        // Fields are filled by position, not by matching names. labelText gets infoText, priceText
        // gets totalText, and totalText gets summaryText.
        this.labelText = infoText;
        this.priceText = totalText;
        this.totalText = summaryText;
        this.imageFlipper = imageFlipper;
        // footerText holds the view passed as messageText.
        this.footerText = messageText;
    }

    public final MaterialTextView headerText;
    public final MaterialCardView card;
    public final TextInputEditText inputField;
    public final MaterialButton submitButton;
    public final MaterialTextView labelText;
    public final MaterialTextView priceText;
    public final MaterialTextView totalText;
    public final AdapterViewFlipper imageFlipper;
    public final MaterialTextView footerText;
}
