/*
 * Abstract data-binding base for the second account-deletion step. It holds the confirm button and
 * the password field, which a generated subclass fills from the inflated layout, plus the view
 * model it binds against.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragmentVM;
import ua.com.wl.presentation.views.custom.password_edit_text.PasswordField;

public abstract class DeleteAccountSecondStepBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final PasswordField passwordField;
    /**
     * Written by the subclass in setVariable; stays null until a view model is bound.
     */
    public DeleteAccountSecondStepFragmentVM viewModel;

    public DeleteAccountSecondStepBinding(Object bindingComponent, View view, int localFieldId, MaterialButton button, PasswordField passwordField) {
        super(bindingComponent, view, localFieldId);
        this.button = button;
        this.passwordField = passwordField;
    }
}
