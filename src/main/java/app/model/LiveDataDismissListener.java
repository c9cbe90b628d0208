package app.model;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts true to the held value when the dialog closes, whatever closed it.
 */
public final class LiveDataDismissListener implements DialogInterface.OnDismissListener {
    public final d.q.w dismiss;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        d.q.w dismiss = this.dismiss;
        Intrinsics.checkNotNullParameter(dismiss, "$dismiss");
        dismiss.m(Boolean.TRUE);
    }

    /**
     * The target must be non-null, since dismissal fails the null check otherwise.
     */
    public LiveDataDismissListener(d.q.w dismiss) {
        this.dismiss = dismiss;
    }
}
