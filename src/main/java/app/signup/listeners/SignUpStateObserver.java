/*
 * Maps each ViewState of the sign-up request onto the fragment's dialogs and toasts. Uninitialized
 * closes the alert dialog, Loading shows the wait dialog, and Failure shows an error dialog with
 * the state's message. Success branches on its AuthState payload: Idle toasts that the SMS code
 * was sent, and SmsEvent.Retry starts the fragment's sync worker. Any other state or payload is
 * ignored.
 */
package app.signup.listeners;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.auth.resend.AuthState;
import app.common.state.ViewState;
import app.extensions.AppExtensions;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;

public final class SignUpStateObserver implements Observer {

    public final SignUpFragment fragment;

    public SignUpStateObserver(SignUpFragment fragment) { this.fragment = fragment; }

    @Override public final void onChanged(Object o) {
        SignUpFragment fragment = this.fragment;
        ViewState state = (ViewState) o;
        if (state instanceof ViewState.Uninitialized) {
            fragment.dismissAlertDialog();
        }
        else if (state instanceof ViewState.Loading) {
            fragment.showWaitDialog();
        }
        else if (state instanceof ViewState.Success) {
            // The Success payload must be an AuthState, or this cast throws ClassCastException.
            AuthState authState = (AuthState) ((ViewState.Success) state).data;
            if (authState instanceof AuthState.Idle) {
                String message = fragment.getString(R.string.sign_up_alert_message_sms_code_sent);
                Toast toast = fragment.toast;
                Context context = fragment.requireContext();
                // The fragment's previous toast is passed to showToast and the result is stored
                // back, so the fragment holds a single current toast reference.
                fragment.toast = AppExtensions.showToast(toast,  context, message);
            }
            else if (authState instanceof SmsEvent.Retry) {
                fragment.startSyncWorker();
            }
        }
        else if (state instanceof ViewState.Failure) {
            ViewState.Failure failure = (ViewState.Failure) state;
            // requireContext throws IllegalStateException when the fragment is detached; the error
            // text is resolved against this context.
            Context context = fragment.requireContext();
            // Only the message is given: no retry action, and the dialog's own Close.
            fragment.showErrorDialog(failure.getErrorMessage(context), null, null, null);
        }
    }
}
