/*
 * Abstract binding base for an order card: it keeps the card, title, divider, price, quantity and
 * total views handed in by a subclass as final fields, next to an OrderPromotion item for
 * subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.model.order.promotion.OrderPromotion;

public abstract class OrderCardBaseBinding extends ViewDataBinding {

  /**
   * Starts null and this class never assigns it, so its value comes from subclasses or callers.
   */
  public OrderPromotion item;

  public final MaterialCardView cardView;

  public final MaterialTextView titleView;

  public final View divider;

  public final MaterialTextView priceView;

  public final MaterialTextView quantityView;

  public final MaterialTextView totalView;

  public OrderCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialTextView titleView, View divider,
      MaterialTextView priceView, MaterialTextView quantityView, LinearLayoutCompat layout,
      MaterialTextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
    this.divider = divider;
    this.priceView = priceView;
    this.quantityView = quantityView;
    this.totalView = totalView;
  }
}
