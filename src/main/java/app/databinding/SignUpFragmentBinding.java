/*
 * Declares the base of the sign-up screen's binding. It holds the views that a subclass maps from
 * the inflated layout and the view model field that the subclass's setVariable assigns; the
 * data-to-view logic is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;
import ua.com.wl.presentation.views.custom.password_edit_text.PasswordField;

public abstract class SignUpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView citiesSpinner;

  @NonNull
  public final TextInputLayout citiesSpinnerLayout;

  @NonNull
  public final AppCompatImageView closeSignUpButton;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView sendCodeButton;

  @NonNull
  public final PasswordField passwordField;

  @NonNull
  public final MaterialCheckBox termsCheckBox;

  /**
   * Assigned by the subclass's setVariable. While it is null, the subclass's bindings write empty
   * or false values.
   */
  public SignUpFragmentVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves;
   * SignUpFragmentBinding2 passes 8.
   */
  public SignUpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView citiesSpinner, TextInputLayout citiesSpinnerLayout,
      AppCompatImageView closeSignUpButton, MaterialButton signUpButton,
      LinearLayoutCompat termsCheckBoxLayout, ConstraintLayout rootLayout,
      AppCompatEditText phoneInput, MaterialTextView titleText, MaterialTextView sendCodeButton,
      PasswordField passwordField, MaterialCheckBox termsCheckBox, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citiesSpinner = citiesSpinner;
    this.citiesSpinnerLayout = citiesSpinnerLayout;
    this.closeSignUpButton = closeSignUpButton;
    this.signUpButton = signUpButton;
    this.rootLayout = rootLayout;
    this.phoneInput = phoneInput;
    this.titleText = titleText;
    this.sendCodeButton = sendCodeButton;
    this.passwordField = passwordField;
    this.termsCheckBox = termsCheckBox;
  }
}
