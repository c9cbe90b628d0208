/*
 * holds the name, price and quantity text views of one pre-order receipt line and the
 * PreOrderReceiptDto it shows; the subclass constructor passes the views in once
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.preorder.offer.PreOrderReceiptDto;

public abstract class ReceiptItemBindingBase extends ViewDataBinding {

  public final MaterialTextView nameTextView;

  public final MaterialTextView priceTextView;

  public final MaterialTextView quantityTextView;

  /**
   * replaced through the subclass's setVariable, which then schedules a rebind
   */
  public PreOrderReceiptDto item;

  public ReceiptItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView nameTextView, MaterialTextView priceTextView,
      MaterialTextView quantityTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.quantityTextView = quantityTextView;
  }
}
