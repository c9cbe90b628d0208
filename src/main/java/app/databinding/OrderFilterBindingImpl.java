/*
 * binds the order filter layout without any data. It locates fifteen views by id and hands them to
 * the base class, and its binding methods only track whether a pass is pending. invalidateAll sets
 * a single dirty bit and requests a rebind, and executeBindings only clears the bits, so no view
 * is updated from here
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.uployal.barleyandhops.R;

public class OrderFilterBindingImpl extends OrderFilterBindingBase  {

  public static final SparseIntArray sIdViewMap;

  static {
    // maps each view id to its slot in the binding array; slot 0 is kept for the root layout, so
    // the ids fill slots 1 to 14
    sIdViewMap = new SparseIntArray();
    sIdViewMap.put(R.id.order_by_group, 1);
    sIdViewMap.put(R.id.order_by_text_view, 2);
    sIdViewMap.put(R.id.percent_radio_button, 3);
    sIdViewMap.put(R.id.active_date_radio_button, 4);
    sIdViewMap.put(R.id.type_group, 5);
    sIdViewMap.put(R.id.type_text_view, 6);
    sIdViewMap.put(R.id.all_types_radio_button, 7);
    sIdViewMap.put(R.id.offer_discount_radio_button, 8);
    sIdViewMap.put(R.id.offer_cash_back_radio_button, 9);
    sIdViewMap.put(R.id.receipt_discount_radio_button, 10);
    sIdViewMap.put(R.id.receipt_cash_back_radio_button, 11);
    sIdViewMap.put(R.id.category_discount_radio_button, 12);
    sIdViewMap.put(R.id.category_cashback_radio_button, 13);
    sIdViewMap.put(R.id.apply_button, 14);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public OrderFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // fifteen slots cover the root plus the fourteen ids in sIdViewMap; no included layouts are
    // passed
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sIdViewMap));
  }
  private OrderFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // zero local fields, since nothing observable is registered; the arguments follow the base
    // constructor's parameter order rather than slot numbers, so activeDateRadioButton, for
    // example, comes from slot 4
    super(bindingComponent, root, 0
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
        , (android.widget.RadioGroup) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
        , (android.widget.RadioGroup) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit used; it keeps hasPendingBindings true until the next executeBindings
      mDirtyFlags = 0x1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // reports every variable id as accepted, though nothing is stored
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
