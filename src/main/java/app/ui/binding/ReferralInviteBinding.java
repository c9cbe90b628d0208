/*
 * Abstract binding for the referral invite screen that holds an InviteFragmentVM variable and
 * references to the invite and share buttons, the code input, the coordinator layout, and the
 * description and link texts. All of these are assigned once in the constructor. Accessors at the
 * end expose the link text and the invite button under further names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;

public abstract class ReferralInviteBinding extends ViewDataBinding {

  public InviteFragmentVM viewModel;

  public final MaterialButton inviteButton;

  public final AppCompatEditText codeInput;

  public final CoordinatorLayout coordinatorLayout;

  public final MaterialTextView descriptionText;

  public final MaterialTextView linkText;

  public final MaterialButton shareButton;

  /**
   * The parameter order differs from the field order, so subclasses must pass the views in exactly
   * this sequence.
   */
  public ReferralInviteBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialButton inviteButton,
      CoordinatorLayout coordinatorLayout,
      MaterialTextView linkText,
      MaterialTextView descriptionText,
      ScrollView scrollView2,
      MaterialButton shareButton,
      AppCompatEditText codeInput
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteButton = inviteButton;
    this.coordinatorLayout = coordinatorLayout;
    this.linkText = linkText;
    this.descriptionText = descriptionText;
    this.shareButton = shareButton;
    this.codeInput = codeInput;
  }

  // The names the invite screen reads these views by: the referral link text it copies, and the
  // button that activates an entered code.
  public MaterialTextView getInviteLink() {
    return linkText;
  }

  /**
   * Returns the same view as getInviteLink, so both names refer to one text view.
   */
  public MaterialTextView getTextViewLink() {
    return linkText;
  }

  public MaterialButton getBtnActivateCode() {
    return inviteButton;
  }
}
