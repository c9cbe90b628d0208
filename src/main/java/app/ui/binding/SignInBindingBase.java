/*
 * Base for the sign-in binding. It holds the view model reference and five views in public final
 * fields. The constructor sets those fields after passing the component, root and slot count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.auth.sign_in.SignInFragmentVM;
import ua.com.wl.presentation.views.custom.password_edit_text.PasswordField;

public abstract class SignInBindingBase extends ViewDataBinding {
    /**
     * Stays null until SignInFragmentBinding.setVariable assigns the view model.
     */
    public SignInFragmentVM mViewModel;

    public SignInBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView closeButton
        , MaterialTextView tipTextView
        , MaterialTextView phoneTextView
        , MaterialButton continueButton
        , PasswordField passwordField
        , MaterialTextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.tipTextView = tipTextView;
        // In the subclass, phoneTextView is enabled by resend availability and gets the resend
        // hint, and passwordField shows the SMS code.
        this.phoneTextView = phoneTextView;
        this.continueButton = continueButton;
        this.passwordField = passwordField;
    }

    public final AppCompatImageView closeButton;
    public final MaterialTextView tipTextView;
    public final MaterialTextView phoneTextView;
    public final MaterialButton continueButton;
    public final PasswordField passwordField;
}
