/*
 * Declares the data-binding base for the ordering screen. It stores views from the generated
 * constructor as final fields and holds the fragment and view-model variables. Most views are
 * stored twice: once under a first set of names and once under a second set that the binding
 * implementation reads. Both fields refer to the same object, so a change made through one shows
 * through the other. Parameter names do not match the fields they fill; argument position decides.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;

public abstract class OrderingFragmentBinding extends ViewDataBinding {
    public final AppCompatEditText commentEditText;
    /**
     * These two variables and the protected m-prefixed pair below are four separate fields that
     * the constructor never sets, so all start null.
     */
    public OrderingFragment orderingFragment;
    public OrderingFragmentVM orderingFragmentVM;
    public final LinearLayoutCompat optionsLayout;
    public final LinearLayoutCompat detailsLayout;

    public final AppCompatImageView clearIcon;
    public final TableRow itemRow;
    public final AppCompatEditText quantityEditText;

    public final AppCompatEditText priceEditText;
    public final AppCompatEditText discountEditText;
    public final AppCompatEditText taxEditText;

    public final MaterialTextView totalTextView;
    public final MaterialTextView subtotalTextView;
    public final MaterialTextView deliveryTextView;

    public final AppCompatEditText phoneEditText;
    public final AppCompatEditText addressEditText;
    public final ConstraintLayout addressLayout;

    public final AppCompatEditText nameEditText;
    public final MaterialTextView hintTextView;
    public final AppCompatImageView deleteIcon;

    public final LinearLayoutCompat paymentLayout;
    public final AppCompatEditText cityEditText;
    public final AppCompatEditText zipEditText;
    public final LinearLayoutCompat shippingLayout;

    public final MaterialButton submitButton;
    public final ConstraintLayout contentLayout;

    // The same views under the names the generated OrderingFragmentBindingImpl reads them by.
    public final MaterialButton confirmButton;
    public final ConstraintLayout dateTimeLayout;
    public final LinearLayoutCompat deliveryAddressLayout;
    public final LinearLayoutCompat deliveryLayout;
    public final AppCompatImageView deliveryOptionsImageView;
    public final TableRow deliveryPriceRow;
    public final AppCompatEditText floorEditText;
    public final AppCompatEditText houseEntranceEditText;
    public final AppCompatEditText houseNumberEditText;
    public final AppCompatEditText intercomCodeEditText;
    public final MaterialTextView shopTipTextView;
    public final MaterialTextView shopNameTextView;
    public final MaterialTextView shopAddressTextView;
    public final AppCompatEditText tableNumberEditText;
    public final AppCompatEditText officeNumberEditText;
    public final AppCompatEditText paymentBanknoteEditText;
    public final MaterialTextView paymentMethodTextView;
    public final AppCompatImageView paymentOptionsImageView;
    public final AppCompatEditText personsCountEditText;
    public final AppCompatEditText streetNameEditText;
    public final LinearLayoutCompat tableLayout;
    protected OrderingFragment mOrderingFragment;
    protected OrderingFragmentVM mOrderingFragmentVM;

    /**
     * Parameter names are shifted against their types and fields. For example, the TableRow named
     * quantityEditText becomes itemRow and deliveryPriceRow, and the edit text named phoneEditText
     * becomes nameEditText and paymentBanknoteEditText.
     */
    public OrderingFragmentBinding(Object comp, View root, int index,
            AppCompatEditText commentEditText, LinearLayoutCompat editText, MaterialButton text,
            AppCompatImageView materialButton, ConstraintLayout checkBox, AppCompatImageView nameEditText,
            LinearLayoutCompat materialTextView, AppCompatImageView contentLayout, LinearLayoutCompat clearIcon,
            AppCompatImageView itemRow, TableRow quantityEditText, AppCompatEditText appCompatEditText2,
            AppCompatEditText priceEditText, AppCompatEditText discountEditText,
            AppCompatEditText taxEditText, MaterialTextView materialTextView4,
            MaterialTextView materialTextView5, MaterialTextView materialTextView2,
            AppCompatEditText appCompatEditText3, AppCompatEditText appCompatEditText,
            AppCompatImageView appCompatImageView, ConstraintLayout appCompatImageView2,
            AppCompatImageView appCompatEditText4, TableRow deleteIcon, AppCompatEditText phoneEditText,
            MaterialTextView hintTextView, AppCompatImageView view, AppCompatImageView paymentLayout, LinearLayoutCompat appCompatEditText5,
            AppCompatEditText cityEditText, TableLayout zipEditText, ConstraintLayout shippingLayout,
            AppCompatEditText ordering, LinearLayoutCompat appCompatEditText6, TableRow orderingFragmentItemsHeaderRow) {
        super(comp, root, index);
        // commentEditText, addressLayout and paymentLayout are each stored under one name only.
        // Every other argument stored in this first block is assigned again in the block that
        // begins with confirmButton.
        this.commentEditText = commentEditText;
        this.submitButton = text;
        this.contentLayout = checkBox;
        this.detailsLayout = materialTextView;
        this.optionsLayout = clearIcon;
        // clearIcon and itemRow take the arguments named itemRow and quantityEditText, one slot
        // later than their own names.
        this.clearIcon = itemRow;
        this.itemRow = quantityEditText;
        this.quantityEditText = appCompatEditText2;
        this.priceEditText = priceEditText;
        this.discountEditText = discountEditText;
        this.taxEditText = taxEditText;
        this.totalTextView = materialTextView4;
        this.subtotalTextView = materialTextView5;
        this.deliveryTextView = materialTextView2;
        this.phoneEditText = appCompatEditText3;
        this.addressEditText = appCompatEditText;
        this.addressLayout = appCompatImageView2;
        // nameEditText takes the argument named phoneEditText, while the phoneEditText field took
        // appCompatEditText3 above.
        this.nameEditText = phoneEditText;
        this.hintTextView = hintTextView;
        // deleteIcon is the image view passed as paymentLayout; the paymentLayout field is the
        // LinearLayoutCompat passed as appCompatEditText5.
        this.deleteIcon = paymentLayout;
        this.paymentLayout = appCompatEditText5;
        this.cityEditText = cityEditText;
        // zipEditText is filled from the argument named ordering.
        this.zipEditText = ordering;
        this.shippingLayout = appCompatEditText6;
        // From here on, each field reuses an argument already stored above. For example,
        // confirmButton is the same MaterialButton as submitButton, and floorEditText is the same
        // edit text as quantityEditText, so hiding or editing one also affects the other.
        this.confirmButton = text;
        this.dateTimeLayout = checkBox;
        this.deliveryAddressLayout = materialTextView;
        this.deliveryLayout = clearIcon;
        this.deliveryOptionsImageView = itemRow;
        this.deliveryPriceRow = quantityEditText;
        this.floorEditText = appCompatEditText2;
        this.houseEntranceEditText = priceEditText;
        this.houseNumberEditText = discountEditText;
        this.intercomCodeEditText = taxEditText;
        this.shopTipTextView = materialTextView4;
        this.shopNameTextView = materialTextView5;
        this.shopAddressTextView = materialTextView2;
        this.tableNumberEditText = appCompatEditText3;
        this.officeNumberEditText = appCompatEditText;
        // paymentBanknoteEditText is the nameEditText view, and paymentOptionsImageView below is
        // the deleteIcon view.
        this.paymentBanknoteEditText = phoneEditText;
        this.paymentMethodTextView = hintTextView;
        this.paymentOptionsImageView = paymentLayout;
        this.personsCountEditText = cityEditText;
        this.streetNameEditText = ordering;
        // tableLayout is a LinearLayoutCompat, the same object as shippingLayout.
        this.tableLayout = appCompatEditText6;
    }
}
