/*
 * holds the views of an order filter form: two RadioGroups named for sort order and type, a set of
 * MaterialRadioButtons and an apply button. The constructor stores each view in a final field, so
 * a subclass must pass them in once, already taken from the inflated layout. The class holds no
 * variables of its own and binds no data
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class OrderFilterBindingBase extends ViewDataBinding {

  public final MaterialRadioButton activeDateRadioButton;

  public final MaterialRadioButton allTypesRadioButton;

  public final MaterialButton applyButton;

  public final MaterialRadioButton categoryCashbackRadioButton;

  public final MaterialRadioButton categoryDiscountRadioButton;

  public final MaterialRadioButton offerCashbackRadioButton;

  public final MaterialRadioButton offerDiscountRadioButton;

  public final RadioGroup orderByGroup;

  public final MaterialRadioButton percentRadioButton;

  public final MaterialRadioButton receiptCashbackRadioButton;

  public final MaterialRadioButton receiptDiscountRadioButton;

  public final RadioGroup typeGroup;

  /**
   * takes fourteen views but keeps only twelve, since orderByTextView and typeTextView are
   * accepted but stored in no field; _localFieldCount goes to ViewDataBinding as the number of
   * observable registration slots
   */
  public OrderFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton activeDateRadioButton, MaterialRadioButton allTypesRadioButton,
      MaterialButton applyButton, MaterialRadioButton categoryCashbackRadioButton,
      MaterialRadioButton categoryDiscountRadioButton,
      MaterialRadioButton offerCashbackRadioButton,
      MaterialRadioButton offerDiscountRadioButton, RadioGroup orderByGroup,
      MaterialTextView orderByTextView, MaterialRadioButton percentRadioButton,
      MaterialRadioButton receiptCashbackRadioButton,
      MaterialRadioButton receiptDiscountRadioButton, RadioGroup typeGroup,
      MaterialTextView typeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeDateRadioButton = activeDateRadioButton;
    this.allTypesRadioButton = allTypesRadioButton;
    this.applyButton = applyButton;
    this.categoryCashbackRadioButton = categoryCashbackRadioButton;
    this.categoryDiscountRadioButton = categoryDiscountRadioButton;
    this.offerCashbackRadioButton = offerCashbackRadioButton;
    this.offerDiscountRadioButton = offerDiscountRadioButton;
    this.orderByGroup = orderByGroup;
    this.percentRadioButton = percentRadioButton;
    this.receiptCashbackRadioButton = receiptCashbackRadioButton;
    this.receiptDiscountRadioButton = receiptDiscountRadioButton;
    this.typeGroup = typeGroup;
  }
}
