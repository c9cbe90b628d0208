/*
 * Turns each ViewState emitted for the authentication screen into UI on the fragment. Loading
 * shows a progress dialog, success navigates onward, failure shows an error dialog, and the
 * uninitialized state just closes any dialog. Every branch calls fragment.dismissDialog(), and any
 * new dialog is stored in fragment.dialog, so that field refers only to the latest one. On
 * success, the AuthTarget in the state chooses between the sign-in and sign-up destinations. The
 * bundle keys written here are the ones SignInFragmentArgs.fromBundle reads.
 */
package app.auth.authentication;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import app.common.state.ViewState;
import app.extensions.AppExtensions;


import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragment;

public final class AuthenticationObserver implements Observer {
    public final AuthenticationFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AuthenticationFragment authenticationFragment = this.fragment;
        // A null value matches none of the branches and is ignored. A non-ViewState value throws
        // ClassCastException on this cast.
        ViewState viewState = (ViewState) obj;
        Intrinsics.checkNotNullParameter(authenticationFragment, "this$0");
        if (viewState instanceof ViewState.Uninitialized) {
            authenticationFragment.dismissDialog();
        } else if (viewState instanceof ViewState.Loading) {
            authenticationFragment.dismissDialog();
            Context context = authenticationFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Because the old dialog is closed first, a repeated Loading state does not stack
            // dialogs. The returned dialog is kept so the next dismissDialog() call can close it.
            authenticationFragment.dialog = AppExtensions.showProgressDialog(context, null, authenticationFragment.getString(R.string.alert_wait), false, false, null, null);
        } else if (viewState instanceof ViewState.Success) {
            // The progress dialog is closed before the next screen opens over it.
            authenticationFragment.dismissDialog();
            ViewState.Success success = (ViewState.Success) viewState;
            AuthTarget authTarget = (AuthTarget) success.data;
            if (authTarget instanceof AuthTarget.SignInTarget) {
                // When no NavController is returned, nothing navigates for this success, but the
                // progress dialog has already been closed.
                NavController navController = AppExtensions.navController(authenticationFragment, R.id.authenticationFragment);
                if (navController != null) {
                    // The auth way travels as its enum constant name, and SignInFragmentArgs reads
                    // it back as a plain string under "auth_way".
                    String name = ((AuthTarget.SignInTarget) authTarget).authWay.name();
                    String phoneNumber = authTarget.phone;
                    Intrinsics.checkNotNullParameter(name, "authWay");
                    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                    Intrinsics.checkNotNullParameter(name, "authWay");
                    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                    Bundle bundle = new Bundle();
                    bundle.putString("auth_way", name);
                    bundle.putString("phone_number", phoneNumber);
                    navController.navigate(R.id.signIn, bundle);
                }
            } else if (authTarget instanceof AuthTarget.SignUpTarget) {
                NavController navController = AppExtensions.navController(authenticationFragment, R.id.authenticationFragment);
                if (navController != null) {
                    String phoneNumber = authTarget.phone;
                    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                    Bundle bundle = new Bundle();
                    // Sign-up receives only the phone number; no auth way is written to its
                    // bundle.
                    bundle.putString("phone_number", phoneNumber);
                    navController.navigate(R.id.signUp, bundle);
                }
            }
        } else if (viewState instanceof ViewState.Failure) {
            ViewState.Failure failure = (ViewState.Failure) viewState;
            Context errorContext = authenticationFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(errorContext, "requireContext()");
            // The message is resolved with the fragment's context before the old dialog closes.
            // The error dialog then takes its place, titled with alert_error and offering a close
            // action.
            String errorMessage = failure.getErrorMessage(errorContext);
            authenticationFragment.dismissDialog();
            Context dialogContext = authenticationFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(dialogContext, "requireContext()");
            authenticationFragment.dialog = AppExtensions.showMessageDialog(dialogContext, authenticationFragment.getString(R.string.alert_error), errorMessage, false, false, null, null, authenticationFragment.getString(R.string.action_close), null);
        }
    }

    public AuthenticationObserver(AuthenticationFragment authenticationFragment) {
        this.fragment = authenticationFragment;
    }
}
