/*
 * Holds one stateless listener instance, which BookedFragment installs on its dialog so a bottom
 * sheet opens at full height.
 */
package app.bookings.booked;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Объект для разворачивания {@link BottomSheetBehavior} при показе диалога
 */
public final class ExpandOnShowListener implements DialogInterface.OnShowListener {
    public static final ExpandOnShowListener INSTANCE = new ExpandOnShowListener();

    @Override
    public final void onShow(DialogInterface dialog) {
        // Dialogs that are not bottom-sheet dialogs are left unchanged.
        if (dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
