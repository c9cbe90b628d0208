/*
 * Holds the five views of the phone-entry screen, set once in the constructor in its parameter
 * order, plus a public view model field; the superclass receives the binding component, the root
 * and the number of observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragmentVM;

/**
 * Base of the phone-entry binding (fragment_authentication): the views its impl hands over, in the
 * order of its constructor, and the bound view model.
 */
public abstract class AuthenticationBindingBase extends ViewDataBinding {
    public AuthenticationFragmentVM mViewModel;

    public final MaterialButton loginButton;
    public final MaterialTextView loginWithoutRegistration;
    public final MaterialTextView materialTextView7;
    public final AppCompatEditText phoneField;
    public final MaterialTextView title;

    /**
     * Arguments are stored by position, so a subclass that passes the views in another order would
     * file them under the wrong field names.
     */
    public AuthenticationBindingBase(Object bindingComponent, View root, int localFieldCount
        , MaterialButton loginButton
        , MaterialTextView loginWithoutRegistration
        , MaterialTextView materialTextView7
        , AppCompatEditText phoneField
        , MaterialTextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.loginWithoutRegistration = loginWithoutRegistration;
        this.materialTextView7 = materialTextView7;
        this.phoneField = phoneField;
        this.title = title;
    }
}
