/*
 * holds the five text views of one order line and the OrderReceiptWrapper it shows. What each view
 * displays is set in the subclass's executeBindings, not by the field names
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import n.a.a.h.h.order.OrderReceiptWrapper;

public abstract class OrderItemBindingBase extends ViewDataBinding {

  public final MaterialTextView cashbackTextView;

  public final MaterialTextView discountTextView;

  public final MaterialTextView nameTextView;

  public final MaterialTextView priceTextView;

  public final MaterialTextView quantityTextView;

  /**
   * replaced through the subclass's setVariable, which marks the line dirty and requests a rebind
   */
  public OrderReceiptWrapper item;

  public OrderItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView cashbackTextView, MaterialTextView discountTextView,
      MaterialTextView nameTextView, MaterialTextView priceTextView,
      MaterialTextView quantityTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashbackTextView = cashbackTextView;
    this.discountTextView = discountTextView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.quantityTextView = quantityTextView;
  }
}
