/*
 * binds one pre-order receipt line: the offer's name, a currency-formatted price that prefers the
 * discount price, and a quantity whose format depends on whether the item has a weight unit.
 * setVariable sets bit 0x1 and invalidateAll sets 0x2. executeBindings copies and clears the bits
 * under the lock and, if either is set, writes all three views
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.uployal.barleyandhops.R;

import app.preorder.offer.PreOrderOfferDto;
import app.preorder.offer.PreOrderReceiptDto;

public class ReceiptItemBindingImpl extends ReceiptItemBindingBase  {

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ReceiptItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // four slots: 0 is the root, 1 quantity, 2 name and 3 price, found by binding tags since
    // neither includes nor an id map are passed
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private ReceiptItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameTextView.setTag(null);
    this.priceTextView.setTag(null);
    this.quantityTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // only variable id 4, the item, is accepted; anything else returns false
    if (4 == variableId) {
      this.item = (PreOrderReceiptDto) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PreOrderReceiptDto item = this.item;
    String offerName;
    String discountPrice;
    boolean discountPriceNull;

    if ((dirtyFlags & 0x3L) != 0) {
      PreOrderOfferDto offer;
      if (item != null) {
        // a null item yields no offer and no prices, and later a null quantity text
        offer = item.getOffer();
        discountPrice = item.getDiscountPrice();
      } else {
        offer = null;
        discountPrice = null;
      }
      offerName = offer != null ? offer.getName() : null;
      discountPriceNull = discountPrice == null;
      // bit 0x8 marks a missing discount price and 0x4 a present one; each string lookup below
      // runs only under its bit, so one price string is built per pass
      if ((dirtyFlags & 0x3L) != 0) {
        if (discountPriceNull) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
    } else {
      offerName = null;
      discountPrice = null;
      discountPriceNull = false;
    }
    // for example, a discountPrice of "90" sets 0x4, so only this text is formatted and shown and
    // the regular price is never read
    String discountPriceText = (dirtyFlags & 0x4L) != 0
        ? priceTextView.getResources().getString(R.string.format_string_currency, discountPrice) : null;
    String priceText;
    if ((dirtyFlags & 0x8L) != 0) {
      // a null item also lands here, because its discount price counts as missing, and formats a
      // null price
      String price = item != null ? item.getPrice() : null;
      priceText = priceTextView.getResources().getString(R.string.format_string_currency, price);
    } else {
      priceText = null;
    }
    long bindFlags = dirtyFlags & 0x3L;
    // the discount price is shown when present, the regular price otherwise
    String shownPrice = bindFlags != 0 ? (discountPriceNull ? priceText : discountPriceText) : null;
    if (bindFlags != 0) {
      TextViewBindingAdapter.setText(this.nameTextView, offerName);
      TextViewBindingAdapter.setText(this.priceTextView, shownPrice);
      TextView view = this.quantityTextView;
      // weighed items show the quantity with two decimals
      view.setText(item == null ? null : item.getWeightUnit() == null
          ? view.getContext().getString(R.string.order_text_item_qty_with_out_decimal, Float.valueOf(item.getCount()))
          : view.getContext()
          .getString(R.string.order_text_item_qty_for_weight_two_decimals, Float.valueOf(item.getCount())));
    }
  }

  /**
   * every bit is set until the constructor's invalidateAll replaces them with 0x2
   */
  public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
