/*
 * Drives the progress dialog and error toast of the second account deletion step from view state.
 * Every state first dismisses any open progress dialog. A Loading state then opens a fresh one,
 * and a failure shows its error message as a toast.
 */
package profile.ui.delete;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.extensions.AppExtensions;

import app.common.state.ViewState;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragment;

/**
 * Listener for [DeleteAccountSecondStepFragment] to observe the state
 */
public final class DeleteAccountStateObserver implements Observer {
	public final DeleteAccountSecondStepFragment fragment;

	public DeleteAccountStateObserver(DeleteAccountSecondStepFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object it) {
		ViewState state = (ViewState) it;
		if (state instanceof ViewState.Failure) {
			fragment.dismissProgressDialog();
			ViewState.Failure error = (ViewState.Failure) state;
			Context context = fragment.requireContext();
			String message = error.getErrorMessage(context);
			Toast toast = fragment.toast;
			Context toastContext = fragment.requireContext();
			fragment.toast = AppExtensions.showToast(toast, toastContext, message);
		} else if (state instanceof ViewState.Loading) {
			fragment.dismissProgressDialog();
			Context context = fragment.requireContext();
			// Dismissing first keeps a single progress dialog on screen. The new dialog is stored
			// on the fragment so that the next state can dismiss it.
			fragment.progressDialog = AppExtensions.showProgressDialog(context, null, fragment.getString(R.string.alert_wait), false, false, null, null);
		} else {
			fragment.dismissProgressDialog();
		}
	}
}
