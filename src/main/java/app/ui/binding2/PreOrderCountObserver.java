/*
 * Writes the pre-order amount from each cart update into a text view, formatted by the offer given
 * at construction.
 */
package app.ui.binding2;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.cart.Cart;
import app.databinding.card.Offer;

import com.google.android.material.textview.MaterialTextView;

import io.uployal.barleyandhops.R;

public final class PreOrderCountObserver implements Observer {
    public final MaterialTextView textView;
    public final Offer preOrder;

    @Override
    public final void onChanged(Object value) {
        TextView textView = this.textView;
        Offer offer = this.preOrder;
        Cart cart = (Cart) value;
        Number noValue = null;
        // weight offers show the ordered weight, the others the ordered count
        textView.setText(Boolean.TRUE.equals(offer == null ? null : offer.isWeight)
                ? (offer.weightUnit != null && offer.weightUnit == 0.05F)
                ? textView.getContext()
                .getString(R.string.format_double_offer_weight_two_decimals, cart != null ? cart.orderCounterWeight : noValue)
                : textView.getContext().getString(R.string.format_double_offer_weight, cart != null ? cart.orderCounterWeight : noValue)
                : String.valueOf(cart != null ? Integer.valueOf(cart.orderCounter) : noValue));
    }

    public PreOrderCountObserver(MaterialTextView textView, Offer preOrder) {
        this.textView = textView;
        this.preOrder = preOrder;
    }
}
