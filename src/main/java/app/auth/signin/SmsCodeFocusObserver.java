/*
 * Reacts to the sign-in code text: when it is blank, focus returns to the password field and the
 * soft keyboard is toggled so the code can be typed again. Non-blank values are ignored.
 */
package app.auth.signin;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.ui.binding.SignInBindingBase;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;

public final class SmsCodeFocusObserver implements Observer {
    public final SignInFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SignInFragment signInFragment = this.fragment;
        String code = (String) obj;
        Intrinsics.checkNotNullParameter(signInFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(code, "code");
        // An empty code puts the focus back on the input and shows the keyboard
        if (StringsKt.trim((CharSequence) code).toString().length() == 0) {
            // If the binding or its passwordField is null, nothing happens.
            SignInBindingBase signInBindingBase = signInFragment.binding;
            if (signInBindingBase != null) {
                EditText editText = signInBindingBase.passwordField;
                if (editText != null) {
                    Context context = signInFragment.getContext();
                    // With no context the manager stays null; focus is still requested, but the
                    // keyboard toggle is skipped.
                    InputMethodManager inputMethodManager = context == null ? null : androidx.core.content.ContextCompat.getSystemService(context, InputMethodManager.class);
                    editText.requestFocus();
                    editText.setFocusableInTouchMode(true);
                    if (inputMethodManager != null) {
                        inputMethodManager.toggleSoftInput(2, 1);
                    }
                }
            }
        }
    }

    public SmsCodeFocusObserver(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }
}
