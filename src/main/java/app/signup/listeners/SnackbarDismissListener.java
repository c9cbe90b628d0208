package app.signup.listeners;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;

public final class SnackbarDismissListener implements View.OnClickListener {

    public final Snackbar snackbar;

    public SnackbarDismissListener(Snackbar snackbar) { this.snackbar = snackbar; }

    /**
     * Closes the snackbar it was built with when the action view is tapped.
     */
    @Override public final void onClick(View view) {
        BaseTransientBottomBar snackbar = this.snackbar;
        // Passes dismiss event code 3 through to the snackbar.
        snackbar.c(3);
    }
}
