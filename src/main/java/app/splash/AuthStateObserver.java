/*
 * Reacts to the splash screen's authentication state. Success starts the consumer sync; a failure
 * whose message is one of three token errors, or one with no throwable, navigates to the
 * authentication destination; any other failure only clears the loading state. Other state types
 * are ignored.
 */
package app.splash;

import app.extensions.AppExtensions;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;


import io.uployal.barleyandhops.R;

import app.common.state.ViewState;
import ua.com.wl.presentation.screens.auth.splash.SplashFragment;

public final class AuthStateObserver implements Observer {
    public final SplashFragment fragment;

    @Override
    public final void onChanged(Object object) {
        boolean z;
        SplashFragment splashFragment = this.fragment;
        if (object instanceof ViewState.Success) {
            splashFragment.scheduleConsumerSync();
            return;
        }
        if (object instanceof ViewState.Failure) {
            Throwable th = ((ViewState.Failure) object).throwable;
            if (th != null) {
                String message = th.getMessage();
                if (message != null) {
                    // The switch on hashCode narrows the message and each case confirms with
                    // equals, so only the exact strings ERROR_JWT_INVALID, TOKEN_REQUIRED and
                    // ERROR_JWT_EXPIRED set z; a null message counts as no match.
                    switch (message.hashCode()) {
                        case -1664071064:
                            if (message.equals("ERROR_JWT_INVALID")) {
                                z = true;
                                break;
                            }
                            z = false;
                            break;
                        case -1528721595:
                            if (message.equals("TOKEN_REQUIRED")) {
                                z = true;
                                break;
                            }
                            z = false;
                            break;
                        case -638124138:
                            if (message.equals("ERROR_JWT_EXPIRED")) {
                                z = true;
                                break;
                            }
                            z = false;
                            break;
                        default:
                            z = false;
                            break;
                    }
                } else {
                    z = false;
                }
                // A non-token failure stops here; a token failure, or a Failure whose throwable is
                // null, falls through to navigation.
                if (!z) {
                    splashFragment.setLoadingState(false);
                    return;
                }
            }
            // navController is looked up for R.id.splashFragment and may be null, in which case
            // nothing happens; the destination gets an empty Bundle.
            NavController navController = AppExtensions.navController(splashFragment, R.id.splashFragment);
            if (navController == null) {
                return;
            }
            navController.navigate(R.id.authentication, new Bundle());
        }
    }

    public AuthStateObserver(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }
}
