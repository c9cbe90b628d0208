/*
 * Closes one dialog, fixed at construction, each time the view it is set on is clicked; the
 * clicked view plays no part, and a null dialog throws on click.
 */
package app.model;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    public AlertDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
