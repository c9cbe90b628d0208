/*
 * Follows a WorkManager job from the splash screen and updates its dialogs. Any finished state
 * closes the open dialog; success, or a null value, launches openMainIfProfileReady in the
 * fragment's lifecycle scope; running or enqueued shows a wait dialog; failure sets the loading
 * state and, when the job left an error_msg, shows an error dialog with close and retry.
 */
package app.splash;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;


import io.uployal.barleyandhops.R;

import app.extensions.AppExtensions;

import ua.com.wl.presentation.screens.auth.splash.SplashFragment;

public final class WorkInfoObserver implements Observer {
    public final SplashFragment fragment;

    // androidx.work.WorkInfo
    @Override
    public final void onChanged(Object object) {
        SplashFragment splashFragment = this.fragment;
        if ((object == null ? false : ((WorkInfo) object).getState().isFinished())) {
            splashFragment.dismissDialog();
        }
        // A null value takes this branch too, because the condition is true when object is null.
        if (object == null ? true : ((WorkInfo) object).getState() == WorkInfo.State.SUCCEEDED) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> splashFragment.openMainIfProfileReady(continuation));
        } else if (object == null ? false : ((WorkInfo) object).getState() == WorkInfo.State.RUNNING || ((WorkInfo) object).getState() == WorkInfo.State.ENQUEUED) {
            // Any dialog already shown is dismissed first and the new progress dialog is kept in
            // the fragment's dialog field, so repeated RUNNING or ENQUEUED updates replace it
            // rather than stack a second one.
            splashFragment.dismissDialog();
            Context context = splashFragment.requireContext();
            splashFragment.dialog = AppExtensions.showProgressDialog(context, null, splashFragment.getString(R.string.alert_wait), false, false, null, null);
        } else if (object == null ? false : ((WorkInfo) object).getState() == WorkInfo.State.FAILED) {
            splashFragment.setLoadingState(true);
            String errorMessage = ((WorkInfo) object).getOutputData().getString("error_msg");
            // Without an error_msg in the output data no dialog is shown; retry goes through
            // ObserveWorkerCallback on the fragment.
            if (errorMessage != null) {
                SplashFragment.ObserveWorkerCallback retryAction = new SplashFragment.ObserveWorkerCallback(splashFragment);
                splashFragment.dismissDialog();
                Context errorContext = splashFragment.requireContext();
                splashFragment.dialog = AppExtensions.showMessageDialog(errorContext, splashFragment.getString(R.string.alert_error), errorMessage, false, false, splashFragment.getString(R.string.action_close), null, splashFragment.getString(R.string.action_retry), retryAction);
            }
        }
    }

    public WorkInfoObserver(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }
}
