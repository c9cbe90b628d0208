/*
 * Touch listener for masked input: a press focuses the mask watcher's target view and opens the
 * soft keyboard for it, and every event refreshes the mask.
 */
package app.presentation.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import ua.com.wl.presentation.views.helpers.editable.MaskWatcher;

public final class MaskTouchListener implements View.OnTouchListener {

    public final MaskWatcher watcher;

    public MaskTouchListener(MaskWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MaskWatcher watcher = this.watcher;
        // on touch down focus the target view and show the keyboard for it
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View targetView = watcher.getTargetView();
            if (targetView != null) {
                Context context = targetView.getContext();
                InputMethodManager imm = ContextCompat.getSystemService(context, InputMethodManager.class);
                // Focus is requested before showSoftInput because the input method shows the
                // keyboard for the focused view.
                targetView.requestFocus();
                if (imm != null) {
                    imm.showSoftInput(targetView, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }

        watcher.updateMask();

        // Returning true consumes every touch, so the view's own touch handling doesn't run.
        return true;
    }
}
