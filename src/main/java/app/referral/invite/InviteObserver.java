package app.referral.invite;

import android.content.Context;
import android.widget.Toast;

import d.q.x;

import h.s.b.p;

import app.extensions.AppExtensions;
import app.common.state.ViewState;

import ua.com.wl.presentation.screens.referral.invite.InviteFragment;

/**
 * Shows an error toast for failed invite states; every other state, including success, is ignored.
 */
public final class InviteObserver implements x {
    public final InviteFragment fragment;

    public InviteObserver(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(Object o) {
        InviteFragment inviteFragment = this.fragment;
        ViewState viewState = (ViewState) o;
        int defaultFlag = InviteFragment.DEFAULT_FLAG;
        p.f(inviteFragment, "this$0");
        if (viewState instanceof ViewState.Failure) {
            ViewState.Failure failure = (ViewState.Failure) viewState;
            Context context = inviteFragment.requireContext();
            p.e(context, "requireContext()");
            String message = failure.getErrorMessage(context);
            Toast toast = inviteFragment.toast;
            Context toastContext = inviteFragment.requireContext();
            p.e(toastContext, "requireContext()");
            // Storing the returned toast lets the next failure reuse or replace the one already on
            // screen.
            inviteFragment.toast = AppExtensions.showToast(toast, toastContext, message);
        }
    }
}
