/*
 * binds one order line from an OrderReceiptWrapper. It formats the quantity, builds the price and
 * cashback strings from string resources, hides the cashback text when it is empty and hides the
 * struck-through total when no promotion was used. setVariable stores the item and sets bit 0x1,
 * and invalidateAll sets 0x2. executeBindings reads and clears the bits under the lock and updates
 * every text view when either bit is set
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import io.uployal.barleyandhops.R;

import kotlin.text.StringsKt;

import n.a.a.h.h.order.OrderReceiptWrapper;
import app.ui.binding2.TextBindingsKt;

public class OrderItemBindingImpl extends OrderItemBindingBase  {

  public final LinearLayoutCompat rootLayout;

  public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // six slots: 0 is the root layout, 1 priceTextView, 2 nameTextView, 3 discountTextView, 4
    // quantityTextView and 5 cashbackTextView, found by binding tags since no id map is passed
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }
  private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    this.cashbackTextView.setTag(null);
    this.discountTextView.setTag(null);
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
      // this assignment drops any bit from an earlier setVariable, but 0x2 alone still makes the
      // next pass rebuild everything from the current item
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
    // 4 is the id of the item variable; other ids return false and leave the binding untouched
    if (4 == variableId) {
      this.item = (OrderReceiptWrapper) variable;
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
    OrderReceiptWrapper item = this.item;
    // 0 equals View.VISIBLE, so the cashback text stays visible unless the amount turns out to be
    // empty
    int cashBackVisibility = 0;
    String totalPrice;
    String name;
    String qtyText;
    int totalPriceVisibility;
    String cashBackText;
    String actualPriceText;

    if ((dirtyFlags & 0x3L) != 0) {
      boolean promotionUsed;
      String formattedQty;
      String cashBackAmount;
      String actualTotalPrice;
      // a null item leaves every text null and the promotion flag false, so the struck-through
      // total is hidden
      if (item != null) {
        totalPrice = item.totalPrice;
        cashBackAmount = item.bonusesCashBackAmount;
        actualTotalPrice = item.actualTotalPrice;
        name = item.name;
        String qty = item.count;
        if (qty != null) {
          // "2" parses to 2.0 and prints "2", "1.5" prints "1.50", and unparsable text such as "x"
          // gives a null quantity; String.format uses the default locale, so the separator may be
          // a comma
          Float qtyValue = StringsKt.toFloatOrNull(qty);
          if (qtyValue != null) {
            float floatValue = qtyValue;
            // whole quantities are shown without decimals
            if (floatValue % 1 == 0.0F) {
              formattedQty = String.format("%.0f", floatValue);
            } else {
              formattedQty = String.format("%.2f", floatValue);
            }
          } else {
            formattedQty = null;
          }
        } else {
          formattedQty = null;
        }
        promotionUsed = item.isPromotionUsed;
      } else {
        promotionUsed = false;
        formattedQty = null;
        totalPrice = null;
        cashBackAmount = null;
        name = null;
        actualTotalPrice = null;
      }
      // bits 0x4/0x8 and 0x10/0x20 record which branch the promotion and cashback checks took in
      // this pass
      if ((dirtyFlags & 0x3L) != 0) {
        if (promotionUsed) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      // TextUtils.isEmpty treats null and "" alike, so either one hides the cashback text
      boolean cashBackEmpty = TextUtils.isEmpty(cashBackAmount);
      // the strings go to the views set below rather than the ones named after them:
      // discountTextView gets the cashback text, cashbackTextView gets the actual total in the
      // currency format and priceTextView gets the quantity text
      cashBackText = discountTextView.getResources().getString(R.string.order_text_item_bonuses_cash_back, cashBackAmount);
      actualPriceText = cashbackTextView.getResources().getString(R.string.format_string_currency, actualTotalPrice);
      qtyText = priceTextView.getResources().getString(R.string.order_text_item_qty, formattedQty);
      totalPriceVisibility = promotionUsed ? View.VISIBLE : View.GONE;
      boolean hasCashBack = !cashBackEmpty;
      if ((dirtyFlags & 0x3L) != 0) {
        if (hasCashBack) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      if (!hasCashBack) {
        cashBackVisibility = View.GONE;
      }
    } else {
      cashBackText = null;
      qtyText = null;
      totalPriceVisibility = View.VISIBLE;
      totalPrice = null;
      actualPriceText = null;
      name = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.cashbackTextView, actualPriceText);
      TextViewBindingAdapter.setText(this.discountTextView, cashBackText);
      this.discountTextView.setVisibility(cashBackVisibility);
      TextViewBindingAdapter.setText(this.nameTextView, name);
      TextViewBindingAdapter.setText(this.priceTextView, qtyText);
      // quantityTextView shows totalPrice struck through by TextBindingsKt, and only when a
      // promotion was used
      this.quantityTextView.setVisibility(totalPriceVisibility);
      TextBindingsKt.setStrikethroughText(this.quantityTextView, totalPrice);
    }
  }

  /**
   * every bit is set until the constructor's invalidateAll replaces them with 0x2
   */
  public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
