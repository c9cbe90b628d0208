/*
 * Shows failures of the invite screen's view state as a toast and ignores every other state. The
 * error text is resolved from the failure with the fragment's context. The fragment's toast field
 * is passed to showToast and replaced by its result, so each failure hands over the toast from the
 * one before.
 */
package app.referral.invite;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.AppExtensions;
import app.common.state.ViewState;

import ua.com.wl.presentation.screens.referral.invite.InviteFragment;

public final class InviteObserver implements Observer {
    public final InviteFragment fragment;

    public InviteObserver(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        InviteFragment inviteFragment = this.fragment;
        ViewState viewState = (ViewState) o;
        Intrinsics.checkNotNullParameter(inviteFragment, "this$0");
        if (viewState instanceof ViewState.Failure) {
            ViewState.Failure failure = (ViewState.Failure) viewState;
            // requireContext throws when the fragment has no context, so this path must run while
            // the fragment is attached.
            Context context = inviteFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String message = failure.getErrorMessage(context);
            Toast toast = inviteFragment.toast;
            Context toastContext = inviteFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(toastContext, "requireContext()");
            inviteFragment.toast = AppExtensions.showToast(toast, toastContext, message);
        }
    }
}
