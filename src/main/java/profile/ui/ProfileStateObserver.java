/*
 * Maps each view state of the profile screen onto the fragment. Success calls its handler, a
 * ShowMessage side effect shows a toast, and a failure opens an error dialog with a localized
 * title.
 */
package profile.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.extensions.AppExtensions;

import app.common.state.ViewState;

import io.uployal.barleyandhops.R;

import ua.com.wl.presentation.screens.profile.ProfileFragment;

/**
 * Listener for [ProfileFragment] to observe state of fragment
 */
public final class ProfileStateObserver implements Observer {
	public final ProfileFragment fragment;

	public ProfileStateObserver(ProfileFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object it) {
		ViewState state = (ViewState) it;
		// Only Success, SideEffect and Failure are handled; any other state, such as loading, leaves the
		// screen unchanged.
		if (state instanceof ViewState.Success) {
			fragment.handleSuccess();
		} else if (state instanceof ViewState.SideEffect) {
			ProfileEvent event = (ProfileEvent) ((ViewState.SideEffect) state).sideState;
			// Side effects other than ShowMessage are ignored here.
			if (event instanceof ProfileEvent.ShowMessage) {
				String message = ((ProfileEvent.ShowMessage) event).message;
				Toast toast = fragment.toast;
				Context context = fragment.requireContext();
				// The current toast goes in and the returned toast replaces it on the fragment, so
				// the next message call sees the toast shown last.
				fragment.toast = AppExtensions.showToast(toast, context, message);
			}
		} else if (state instanceof ViewState.Failure) {
			String title = fragment.getString(R.string.alert_error);
			ViewState.Failure error = (ViewState.Failure) state;
			Context context = fragment.requireContext();
			// The failure builds its message text from the fragment's context.
			fragment.showErrorDialog(title, error.getErrorMessage(context));
		}
	}
}
