package app.splash;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.google.firebase.perf.util.URLWhitelist;

import io.uployal.barleyandhops.R;

import app.extensions.AppExtensions;

import ua.com.wl.presentation.screens.auth.splash.SplashFragment;
import ua.com.wl.presentation.screens.auth.splash.SplashFragment$observeWorker$1$1;
import ua.com.wl.presentation.screens.auth.splash.SplashFragment$observeWorker$1$2;

/**
 * Reacts to background work updates for the splash fragment by swapping progress and error
 * dialogs.
 */
public final class WorkInfoObserver implements Observer {
    public final SplashFragment fragment;

    // androidx.work.WorkInfo
    @Override
    public final void onChanged(Object object) {
        SplashFragment splashFragment = this.fragment;
        // Runs before the branch checks below, so a dialog can be closed even when a later branch
        // opens a new one.
        if ((object == null ? false : URLWhitelist.F2((WorkInfo) object))) {
            splashFragment.dismissDialog();
        }
        // A null update takes this branch too, so the fragment's coroutine block runs even when no
        // work info exists.
        if (object == null ? true : URLWhitelist.Q2((WorkInfo) object)) {
            URLWhitelist.Y2(URLWhitelist.d2(splashFragment), null, null, new SplashFragment$observeWorker$1$1(splashFragment, null), 3, null);
        } else if (object == null ? false : URLWhitelist.P2((WorkInfo) object)) {
            // Dismissing first keeps only one dialog held in the fragment's dialog field.
            splashFragment.dismissDialog();
            Context context = splashFragment.requireContext();
            splashFragment.dialog = AppExtensions.showProgressDialog$default(context, null, splashFragment.getString(R.string.alert_wait), false, false, null, null, 122);
        } else if (object == null ? false : URLWhitelist.D2((WorkInfo) object)) {
            splashFragment.setLoadingState(true);
            String errorMessage = URLWhitelist.v3((WorkInfo) object, "error_msg");
            // Without an error message no dialog is shown, but the loading state has already been
            // set.
            if (errorMessage != null) {
                SplashFragment$observeWorker$1$2 retryAction = new SplashFragment$observeWorker$1$2(splashFragment);
                splashFragment.dismissDialog();
                Context errorContext = splashFragment.requireContext();
                splashFragment.dialog = AppExtensions.showMessageDialog$default(errorContext, splashFragment.getString(R.string.alert_error), errorMessage, false, false, splashFragment.getString(R.string.action_close), null, splashFragment.getString(R.string.action_retry), retryAction, 88);
            }
        }
    }

    public WorkInfoObserver(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }
}
