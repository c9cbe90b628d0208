/*
 * Click listener bound to one Snackbar that dismisses it when the view it is attached to is
 * clicked.
 */
package app.signup.listeners;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;


public final class SnackbarDismissListener implements View.OnClickListener {

    public final Snackbar snackbar;

    public SnackbarDismissListener(Snackbar snackbar) { this.snackbar = snackbar; }

    @Override public final void onClick(View view) {
        // Dismisses the snackbar (dismiss event 3, DISMISS_EVENT_MANUAL).
        this.snackbar.dismiss();
    }
}
