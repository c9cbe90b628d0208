/*
 * Abstract data-binding holder for the cart screen. It keeps the root layout, the total, subtotal
 * and discount texts, the checkout button, the cart item list and a view-model reference for a
 * subclass to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.cart.CartFragmentVM;

public abstract class CartFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView totalText;
    @NonNull
    public final MaterialTextView subtotalText;
    @NonNull
    public final MaterialTextView discountText;
    @NonNull
    public final MaterialButton checkoutButton;
    @NonNull
    public final RecyclerView cartItemsList;
    /**
     * View model for the cart screen; nothing in this class reads or sets it.
     */
    public CartFragmentVM mViewModel;

    /**
     * A subclass passes the layout's views in this exact order. Several parameters share a type,
     * so swapping two of them would still compile but would bind the wrong views.
     */
    public CartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, MaterialTextView totalText, MaterialTextView subtotalText,
            MaterialTextView discountText, MaterialButton checkoutButton, RecyclerView cartItemsList,
            LinearLayoutCompat linearLayout, ConstraintLayout priceLayout, MaterialCardView cardView,
            LinearLayoutCompat buttonsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.totalText = totalText;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.checkoutButton = checkoutButton;
        this.cartItemsList = cartItemsList;
    }
}
