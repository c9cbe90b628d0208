/*
 * Expands a bottom sheet fully as soon as its dialog is shown, so it opens at full height instead
 * of the behavior's starting state; dialogs that are not a BottomSheetDialog are left alone.
 */
package app.order.rate;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * Holds no state, so one shared instance can serve every dialog.
     */
    public static final BottomSheetShowListener INSTANCE = new BottomSheetShowListener();

    public BottomSheetShowListener() {
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // 3 = expanded state
        if (dialogInterface instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialogInterface).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
