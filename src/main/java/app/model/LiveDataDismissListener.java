/*
 * Reports a dialog's dismissal by setting true on a MutableLiveData that observers watch. setValue
 * must run on the main thread, and each dismissal sets true again even if it already was.
 */
package app.model;

import androidx.lifecycle.MutableLiveData;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataDismissListener implements DialogInterface.OnDismissListener {
    public final MutableLiveData<Boolean> dismiss;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MutableLiveData<Boolean> dismiss = this.dismiss;
        Intrinsics.checkNotNullParameter(dismiss, "$dismiss");
        dismiss.setValue(Boolean.TRUE);
    }

    public LiveDataDismissListener(MutableLiveData<Boolean> dismiss) {
        this.dismiss = dismiss;
    }
}
