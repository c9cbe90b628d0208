/*
 * Turns side-effect view states from the offer screen into dialogs on the fragment. An Idle state
 * shows a wait progress dialog, and a Failure state either closes the dialog or replaces it with
 * an error dialog. Each branch first dismisses the current messageDialog, so the fragment keeps
 * track of only the latest dialog. Any ViewState that is not a SideEffect is ignored.
 */
package offer.ui;

import android.content.Context;

import app.extensions.AppExtensions;
import app.common.state.ViewState;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.offer.OfferFragment;

public final class OfferDialogObserver implements Observer {
    public final OfferFragment fragment;

    public OfferDialogObserver(OfferFragment offerFragment) {
        this.fragment = offerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OfferFragment offerFragment = this.fragment;
        ViewState viewState = (ViewState) obj;
        Intrinsics.checkNotNullParameter(offerFragment, "this$0");
        if (viewState instanceof ViewState.SideEffect) {
            Object state = ((ViewState.SideEffect) viewState).sideState;
            if (state instanceof PagingState.Idle) {
                // Dismissing before showing keeps the old dialog from staying on screen once
                // messageDialog points at the new one.
                offerFragment.dismissMessageDialog();
                Context requireContext = offerFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                offerFragment.messageDialog = AppExtensions.showProgressDialog(requireContext, null, offerFragment.getString(R.string.alert_wait), false, false, null, null);
            } else if (state instanceof PagingState.Failure) {
                PagingState.Failure failure = (PagingState.Failure) state;
                // A failure state that carries isSuccess true only closes the dialog. Otherwise,
                // the throwable is turned into a message before the dialog is swapped.
                if (failure.isSuccess) {
                    offerFragment.dismissMessageDialog();
                } else {
                    Context requireContext2 = offerFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    String errorMessage = AppExtensions.getErrorMessage(requireContext2, failure.throwable);
                    offerFragment.dismissMessageDialog();
                    Context requireContext3 = offerFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    // The error dialog shows the alert_error title, the resolved message and a
                    // close action. It is stored so that the next state can dismiss it.
                    offerFragment.messageDialog = AppExtensions.showMessageDialog(requireContext3, offerFragment.getString(R.string.alert_error), errorMessage, true, true, null, null, offerFragment.getString(R.string.action_close), null);
                }
            }
        }
    }
}
