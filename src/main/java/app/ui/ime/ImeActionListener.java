package app.ui.ime;

import app.extensions.AppExtensions;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;


import kotlin.jvm.functions.Function0;

/**
 * An {@link TextView.OnEditorActionListener} that listens to anticipated IME actions.
 */
public final class ImeActionListener implements TextView.OnEditorActionListener {

    public final int imeAction;
    public final Function0 imeOptionCallback;
    public final boolean hideKeyboard;
    public final AppCompatEditText editText;

    /**
     * @param action            the target {@code IME} action
     * @param imeOptionCallback the callback invoked upon achieving an anticipated IME option
     * @param hideKeyboard      whether to hide the keyboard after the callback
     * @param editText          the {@code view} to which the listener is bound
     */
    public ImeActionListener(int action, Function0 imeOptionCallback, boolean hideKeyboard, AppCompatEditText editText) {
        this.imeAction = action;
        this.imeOptionCallback = imeOptionCallback;
        this.hideKeyboard = hideKeyboard;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions return false so the system's default handling still runs.
        boolean actionHandled = false;
        if (actionId == imeAction) {
            // The callback runs before the keyboard is hidden.
            imeOptionCallback.invoke();
            // Hiding uses the bound edit text, not the TextView passed in.
            if (hideKeyboard)
                AppExtensions.hideKeyboard(editText);
            actionHandled = true;
        }
        return actionHandled;
    }
}
