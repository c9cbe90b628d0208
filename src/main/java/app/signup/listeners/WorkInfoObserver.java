/*
 * Follows a WorkInfo and drives the sign-up screen from its state. Running or enqueued shows the
 * wait dialog, and success navigates along action_signUpFragment_to_onboardingViewPagerFragment.
 * Failure with an error_msg output shows an error dialog with close and retry buttons, and retry
 * calls startSyncWorker.
 */
package app.signup.listeners;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkInfo;

import androidx.lifecycle.Observer;


import kotlin.Unit;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;

public final class WorkInfoObserver implements Observer {

    public final SignUpFragment fragment;

    public WorkInfoObserver(SignUpFragment fragment) { this.fragment = fragment; }

    @Override public final void onChanged(Object o) {
        SignUpFragment fragment = this.fragment;
        WorkInfo workInfo = (WorkInfo) o;
        // A null WorkInfo is ignored.
        if (workInfo != null) {
            // Every finished state (SUCCEEDED, FAILED or CANCELLED) first closes the alert dialog,
            // before the branches below may open another.
            if (workInfo.getState().isFinished()) {
                fragment.dismissAlertDialog();
            }
            // BLOCKED and CANCELLED match no branch here; CANCELLED only gets the dismissal above.
            if (workInfo.getState() == WorkInfo.State.RUNNING || workInfo.getState() == WorkInfo.State.ENQUEUED) {
                fragment.showWaitDialog();
            }
            else if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(R.id.action_signUpFragment_to_onboardingViewPagerFragment,
                        null);
            }
            else if (workInfo.getState() == WorkInfo.State.FAILED) {
                String message = workInfo.getOutputData().getString("error_msg");
                // A failure without error_msg shows nothing, leaving the screen with its dialog
                // already dismissed.
                if (message != null) {
                    fragment.showErrorDialog(
                            message,
                            fragment.getString(R.string.action_close),
                            fragment.getString(R.string.action_retry),
                            dialog -> {
                                // The retry handler returns Unit because the dialog callback is
                                // typed as a Kotlin function.
                                fragment.startSyncWorker();
                                return Unit.INSTANCE;
                            }
                    );
                }
            }
        }
    }
}
