package app.model;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the held dialog on any click; the clicked view is ignored.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final b.g.a.d.i.d_2 dialog;

    @Override
    public final void onClick(View view) {
        b.g.a.d.i.d_2 dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    /**
     * The dialog must be non-null, since a click fails the null check otherwise.
     */
    public DismissDialogClickListener(b.g.a.d.i.d_2 dialog) {
        this.dialog = dialog;
    }
}
