/*
 * Maps the sign-in screen's ViewState stream onto the fragment. Uninitialized closes the alert,
 * Loading shows the wait alert, Failure shows an error alert, and Success acts on the AuthState it
 * carries. An Idle state produces a toast saying the SMS code was sent. SignInEvent.UpdateCity
 * makes the view model update the city and then starts observeWorker().
 */
package app.auth.signin;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.widget.Toast;

import app.common.state.ViewState;
import app.auth.resend.AuthState;
import app.extensions.AppExtensions;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragmentVM;

public final class SignInStateObserver implements Observer {
    public final SignInFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SignInFragment signInFragment = this.fragment;
        // A null value matches no branch and is ignored; any other non-ViewState value throws
        // ClassCastException here.
        ViewState viewState = (ViewState) obj;
        Intrinsics.checkNotNullParameter(signInFragment, "this$0");
        if (viewState instanceof ViewState.Uninitialized) {
            signInFragment.dismissAlert();
        } else if (viewState instanceof ViewState.Loading) {
            signInFragment.showWaitAlert();
        } else if (viewState instanceof ViewState.Success) {
            ViewState.Success success = (ViewState.Success) viewState;
            AuthState authState = (AuthState) success.data;
            if (authState instanceof AuthState.Idle) {
                String message = signInFragment.getString(R.string.sign_in_alert_message_sms_code_sent);
                // The current toast is passed in and the returned toast replaces it, so the
                // fragment keeps a single toast reference.
                Toast toast = signInFragment.toast;
                Context context = signInFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                signInFragment.toast = AppExtensions.showToast(toast, context, message);
            } else if (authState instanceof SignInEvent.UpdateCity) {
                SignInFragmentVM signInFragmentVM = signInFragment.viewModel;
                // observeWorker() still runs when the view model is null; only updateCity() is
                // skipped.
                if (signInFragmentVM != null) {
                    signInFragmentVM.updateCity();
                }
                signInFragment.observeWorker();
            }
        } else if (viewState instanceof ViewState.Failure) {
            ViewState.Failure failure = (ViewState.Failure) viewState;
            Context errorContext = signInFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(errorContext, "requireContext()");
            // Here the second label is null and no callback is given, whereas the work-failure
            // alert in WorkInfoObserver passes close, retry and a retry callback.
            signInFragment.showErrorAlert(failure.getErrorMessage(errorContext), (String) null, signInFragment.getString(R.string.action_close), null);
        }
    }

    public SignInStateObserver(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }
}
