/*
 * Shows a Material snackbar with a resource string, optionally adding an action button, a
 * background tint and an anchor view. The full method takes a defaults bit mask that swaps
 * arguments that were not supplied for their defaults. The three short overloads call it with the
 * bits for the arguments they leave out.
 */
package app.ui.util;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarUtils {
    public static final SnackbarUtils INSTANCE = new SnackbarUtils();

    // Each set bit of defaults replaces the matching optional argument with its default value.
    public static void showSnackbar(SnackbarUtils utils, View view, int text, int length, Function0 action, int actionText, Integer ignored, Integer backgroundTint, View anchor, int defaults) {
        // Bit 4 picks length -1, which is Snackbar.LENGTH_SHORT.
        if ((defaults & 4) != 0) {
            length = -1;
        }

        if ((defaults & 8) != 0) {
            action = null;
        }

        if ((defaults & 16) != 0) {
            actionText = android.R.string.ok;
        }

        int ignoredDefault = defaults & 32;
        if ((defaults & 64) != 0) {
            backgroundTint = null;
        }

        if ((defaults & 128) != 0) {
            anchor = null;
        }

        Intrinsics.checkNotNullParameter(view, "view");
        // The text is looked up from the view's context, so text must be a string resource id.
        Snackbar snackbar = Snackbar.make(view, view.getContext().getString(text), length);
        Intrinsics.checkNotNullExpressionValue(snackbar, "make(view, view.context.getString(text), length)");
        if (action != null) {
            // The action label is looked up only when there is an action, so actionText is not
            // read otherwise.
            snackbar.setAction(view.getContext().getString(actionText), new FunctionClickListener(action));
        }

        if (backgroundTint != null) {
            // The Integer unboxes to a color int.
            snackbar.setBackgroundTint(backgroundTint);
        }

        if (anchor != null) {
            snackbar.setAnchorView(anchor);
        }

        snackbar.show();
    }

    // The called forms: each passes its given arguments and sets the default bits of the rest.
    public static void showSnackbar(View view, int text) {
        // Mask 252 defaults every optional argument, so the 0 passed as length is replaced and a
        // short snackbar without an action appears.
        showSnackbar(INSTANCE, view, text, 0, null, 0, null, null, null, 4 | 8 | 16 | 32 | 64 | 128);
    }

    public static void showSnackbar(View view, int text, int length, Function0 action, int actionText) {
        // Mask 224 keeps the given length, action and label and drops only the tint and the
        // anchor.
        showSnackbar(INSTANCE, view, text, length, action, actionText, null, null, null, 32 | 64 | 128);
    }

    public static void showSnackbar(View view, int text, int length, Function0 action, int actionText, Integer timeout, Integer backgroundTint, View anchor) {
        showSnackbar(INSTANCE, view, text, length, action, actionText, timeout, backgroundTint, anchor, 0);
    }

}
