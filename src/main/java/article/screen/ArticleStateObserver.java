/*
 * Drives the article screen's dialogs from collect-bonuses side effects in the view state. An
 * in-progress state swaps any open dialog for a progress dialog showing the wait text. A
 * successful outcome only closes the current dialog. A failed outcome closes it and opens an error
 * dialog with a close action and the message from the outcome's error. Each new dialog is stored
 * in the fragment's dialog field, so the next state can close it through dismissDialog. Any other
 * view state or side state is ignored.
 */
package article.screen;

import android.content.Context;

import app.common.state.ViewState;
import app.extensions.AppExtensions;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.article.ArticleFragment;

public final class ArticleStateObserver implements Observer {
    public final ArticleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ArticleFragment articleFragment = this.fragment;
        ViewState viewState = (ViewState) obj;
        Intrinsics.checkNotNullParameter(articleFragment, "this$0");
        if (viewState instanceof ViewState.SideEffect) {
            ViewState.SideEffect sideEffect = (ViewState.SideEffect) viewState;
            Object sideState = sideEffect.sideState;
            if (sideState instanceof CollectBonusesState.CollectBonusesInProgress) {
                // Dismissing first keeps at most one dialog referenced. Otherwise overwriting the
                // field would lose track of one still on screen.
                articleFragment.dismissDialog();
                Context context = articleFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                articleFragment.dialog = AppExtensions.showProgressDialog(context, null, articleFragment.getString(R.string.alert_wait), false, false, null, null);
            } else if (sideState instanceof CollectBonusesState.CollectBonusesOutcome) {
                Object outcome = sideEffect.sideState;
                // On success the progress dialog just closes, with no confirmation message.
                if (((CollectBonusesState.CollectBonusesOutcome) outcome).isSuccess) {
                    articleFragment.dismissDialog();
                    return;
                }
                Context context2 = articleFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                // The message is built before the progress dialog is dismissed, then shown in a
                // new dialog saved back into the same field.
                String errorMessage = AppExtensions.getErrorMessage(context2, ((CollectBonusesState.CollectBonusesOutcome) outcome).error);
                articleFragment.dismissDialog();
                Context context3 = articleFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                articleFragment.dialog = AppExtensions.showMessageDialog(context3, articleFragment.getString(R.string.alert_error), errorMessage, true, true, null, null, articleFragment.getString(R.string.action_close), null);
            }
        }
    }

    public ArticleStateObserver(ArticleFragment articleFragment) {
        this.fragment = articleFragment;
    }
}
