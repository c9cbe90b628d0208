/*
 * Abstract binding for a referral dialog that holds a ReferralDialogVM variable and references to
 * the code input and the share and cancel buttons.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.wl.presentation.screens.referral.ReferralDialogVM;

public abstract class ReferralDialogBinding extends ViewDataBinding {

  public ReferralDialogVM viewModel;

  public final MaterialButton cancelButton;

  public final AppCompatEditText codeInput;

  public final MaterialButton shareButton;

  /**
   * The constructor takes the code input first, then share, then cancel, an order that differs
   * from the fields, so callers must follow this parameter sequence.
   */
  public ReferralDialogBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppCompatEditText codeInput,
      MaterialButton shareButton,
      MaterialButton cancelButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.shareButton = shareButton;
    this.cancelButton = cancelButton;
  }
}
