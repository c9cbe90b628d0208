/*
 * Watches the SMS code value, and when it is empty or only whitespace, puts focus on the code
 * field and toggles the soft keyboard. A non-blank code leaves focus and keyboard as they are.
 */
package app.signup.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

import app.databinding.SignUpFragmentBinding;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;

public final class SmsCodeFocusObserver implements Observer {

    public final SignUpFragment fragment;

    public SmsCodeFocusObserver(SignUpFragment fragment) { this.fragment = fragment; }

    @Override public final void onChanged(Object o) {
        SignUpFragment fragment = this.fragment;
        // A null value fails inside trim, so the source must emit non-null strings.
        String code = (String) o;
        // With no code yet, focus the field and bring up the keyboard
        if (StringsKt.trim((CharSequence) code).toString().length() == 0) {
            SignUpFragmentBinding binding = fragment.binding;
            EditText passwordField =
                    binding == null ? null : binding.passwordField;
            if (passwordField != null) {
                Context context = fragment.getContext();
                InputMethodManager manager =
                        context == null ? null :
                                ContextCompat.getSystemService(context, InputMethodManager.class);
                // Focus is requested even without a context; only the keyboard step needs the
                // InputMethodManager.
                passwordField.requestFocus();
                passwordField.setFocusableInTouchMode(true);
                // toggleSoftInput flips the keyboard state rather than forcing it open, so it
                // shows the keyboard only when it was hidden.
                if (manager != null)
                    manager.toggleSoftInput(
                            InputMethodManager.SHOW_FORCED, 1);
            }
        }
    }
}
