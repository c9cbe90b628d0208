/*
 * Drives the feedback screen's dialogs from each view state it observes, storing the dialog it
 * shows in the fragment's alertDialog field. Every branch calls dismissAlertDialog before showing
 * anything new. Uninitialized only dismisses. Loading shows a wait dialog, and Success shows the
 * feedback-sent dialog, whose dismissal leaves the screen. Failure shows the failure's error
 * message with a close action.
 */
package ua.com.wl.presentation.screens.feedback2;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.extensions.AppExtensions;
import app.common.state.ViewState;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.feedback.FeedbackFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import kotlin.Unit;

public final class FeedbackStateObserver implements Observer {
    public final FeedbackFragment fragment;

    public FeedbackStateObserver(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        FeedbackFragment feedbackFragment = this.fragment;
        ViewState viewState = (ViewState) t;
        int defaultInt = FeedbackFragment.DEFAULT_INT;
        // Any state of another type matches no branch and leaves the current dialog as it is.
        if (viewState instanceof ViewState.Uninitialized) {
            feedbackFragment.dismissAlertDialog();
        } else if (viewState instanceof ViewState.Loading) {
            feedbackFragment.dismissAlertDialog();
            Context context = feedbackFragment.requireContext();
            feedbackFragment.alertDialog = AppExtensions.showProgressDialog(context, null, feedbackFragment.getString(R.string.alert_wait), false, false, null, null);
        } else if (viewState instanceof ViewState.Success) {
            feedbackFragment.dismissAlertDialog();
            Context context = feedbackFragment.requireContext();
            MaterialDialog dialog = AppExtensions.showDialog(context, null, R.layout.dialog_view_custom_feedback_sent, true, true, null, null, null, null);
            // Closing the dialog leaves the feedback screen.
            DialogCallbackExtKt.onDismiss(dialog, closed -> {
                NavHostFragment.findNavController(feedbackFragment).navigateUp();
                return Unit.INSTANCE;
            });
            feedbackFragment.alertDialog = dialog;
        } else if (viewState instanceof ViewState.Failure) {
            ViewState.Failure failure = (ViewState.Failure) viewState;
            Context context = feedbackFragment.requireContext();
            // The error text is read from the failure with the fragment's context before the
            // previous dialog is dismissed.
            String errorMessage = failure.getErrorMessage(context);
            feedbackFragment.dismissAlertDialog();
            Context dialogContext = feedbackFragment.requireContext();
            // The dialog is titled with the alert_error string and has a button labelled with the
            // action_close string.
            feedbackFragment.alertDialog = AppExtensions.showMessageDialog(dialogContext, feedbackFragment.getString(R.string.alert_error), errorMessage, true, true, null, null, feedbackFragment.getString(R.string.action_close), null);
        }
    }
}
