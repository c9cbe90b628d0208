/*
 * Reacts to the booking screen's view states by managing the fragment's dialogs. Only side-effect
 * states carrying an ActionState matter: in-progress replaces any progress dialog with a new wait
 * dialog. A finished result closes it, and a failure also opens an error alert built from the
 * stored error, with a single close action. Other states are ignored.
 */
package app.bookings.booking;

import android.content.Context;

import androidx.lifecycle.Observer;

import io.uployal.barleyandhops.R;

import app.common.state.ViewState;
import app.extensions.AppExtensions;

import ua.com.wl.presentation.screens.bookings.booking.BookingFragment;

public final class BookingStateObserver implements Observer {
    public final BookingFragment fragment;

    @Override
    public final void onChanged(Object o) {
        BookingFragment fragment = this.fragment;
        ViewState viewState = (ViewState) o;
        // View states other than side effects, and side effects holding anything but an
        // ActionState, fall through unhandled.
        if (viewState instanceof ViewState.SideEffect) {
            Object sideState = ((ViewState.SideEffect) viewState).sideState;
            if (sideState instanceof ActionState.InProgress) {
                // The current progress dialog is dismissed before progressDialog is reassigned, so
                // the reference to it is not lost.
                fragment.dismissProgressDialog();
                Context context = fragment.requireContext();
                fragment.progressDialog = AppExtensions.showProgressDialog(context, null, fragment.getString(R.string.alert_wait),
                        false, false, null, null);
            } else if (sideState instanceof ActionState.Finished) {
                ActionState.Finished finished = (ActionState.Finished) sideState;
                // Success and failure both dismiss the progress dialog; only failure goes on to
                // show an alert.
                if (finished.isSuccess) {
                    fragment.dismissProgressDialog();
                } else {
                    fragment.dismissProgressDialog();
                    String title = fragment.getString(R.string.alert_error);
                    Context context = fragment.requireContext();
                    // The error can be null, as for a failure built by the three-argument
                    // constructor, and is passed as is to the message lookup.
                    fragment.showAlertDialog(title, AppExtensions.getErrorMessage(context, finished.error), null, null,
                            fragment.getString(R.string.action_close), null);
                }
            }
        }
    }

    public BookingStateObserver(BookingFragment fragment) {
        this.fragment = fragment;
    }
}
