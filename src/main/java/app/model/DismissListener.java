/*
 * Turns a dialog's dismissal into a LiveData signal: every dismiss sets the shared dismiss value
 * to true for that LiveData's observers.
 */
package app.model;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final MutableLiveData<Boolean> dismiss;

    public DismissListener(MutableLiveData<Boolean> dismiss) {
        this.dismiss = dismiss;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this.dismiss, "$dismiss");
        // LiveData.setValue must run on the main thread.
        this.dismiss.setValue(Boolean.TRUE);
    }
}
