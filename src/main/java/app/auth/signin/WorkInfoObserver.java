/*
 * Follows WorkInfo updates for the sign-in screen's background work and reflects them in the
 * fragment's alerts. Depending on the update, it dismisses the alert, shows the wait alert,
 * launches SignInFragment$observeWorker$1$1 in the lifecycle scope, or shows an error with a retry
 * action.
 */
package app.auth.signin;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.work.WorkInfo;

import com.google.firebase.perf.util.URLWhitelist;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment$observeWorker$1$1;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment$observeWorker$1$2;

public final class WorkInfoObserver implements Observer {
    public final SignInFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SignInFragment signInFragment = this.fragment;
        WorkInfo workInfo = (WorkInfo) obj;
        Intrinsics.checkNotNullParameter(signInFragment, "this$0");
        // A null WorkInfo does nothing. F2 is tested on its own, so the dismiss can happen
        // alongside one of the later branches.
        if (workInfo != null) {
            if (URLWhitelist.F2(workInfo)) {
                signInFragment.dismissAlert();
            }
            // P2, Q2 and D2 form one chain checked in that order, so each update causes at most
            // one of the wait alert, the launched coroutine or the error alert.
            if (URLWhitelist.P2(workInfo)) {
                signInFragment.showWaitAlert();
            } else if (URLWhitelist.Q2(workInfo)) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(signInFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInFragment$observeWorker$1$1(signInFragment, null));
            } else if (URLWhitelist.D2(workInfo)) {
                String errorMessage = URLWhitelist.v3(workInfo, "error_msg");
                // If v3 returns no value for "error_msg", no alert is shown for this update.
                if (errorMessage != null) {
                    signInFragment.showErrorAlert(errorMessage, signInFragment.getString(R.string.action_close), signInFragment.getString(R.string.action_retry), new SignInFragment$observeWorker$1$2(signInFragment));
                }
            }
        }
    }

    public WorkInfoObserver(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }
}
