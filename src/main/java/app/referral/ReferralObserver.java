/*
 * Turns the referral dialog's view state into UI actions. Success pops the navigation back stack
 * through the dialog's NavController, which closes the dialog. Failure shows the state's error
 * message in a toast, and any other state is ignored.
 */
package app.referral;

import android.content.Context;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.AppExtensions;
import app.common.state.ViewState;

import ua.com.wl.presentation.screens.referral.ReferralDialog;

public final class ReferralObserver implements Observer {
    public final ReferralDialog dialog;

    public ReferralObserver(ReferralDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object o) {
        ReferralDialog referralDialog = this.dialog;
        ViewState viewState = (ViewState) o;
        Intrinsics.checkNotNullParameter(referralDialog, "this$0");
        if (viewState instanceof ViewState.Success) {
            Intrinsics.checkNotNullParameter(referralDialog, "$this$findNavController");
            // findNavController finds the NavController that hosts this dialog, and throws if
            // there is none.
            NavController controller = NavHostFragment.findNavController(referralDialog);
            Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
            controller.popBackStack();
        } else if (viewState instanceof ViewState.Failure) {
            ViewState.Failure failure = (ViewState.Failure) viewState;
            Context context = referralDialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The error text is resolved from the failure with the dialog's current context.
            String message = failure.getErrorMessage(context);
            Toast toast = referralDialog.toast;
            Context toastContext = referralDialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(toastContext, "requireContext()");
            // The previous toast is passed in and the returned one is saved back to the dialog's
            // field, so the next failure receives it.
            referralDialog.toast = AppExtensions.showToast(toast, toastContext, message);
        }
    }
}
