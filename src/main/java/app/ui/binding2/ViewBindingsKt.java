/*
 * Binding helpers: one passes a visibility int straight to the view, and the other makes clicks
 * open the given value through ValueActionClickListener.
 */
package app.ui.binding2;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewBindingsKt {

    public static final void setViewVisibility(@NotNull View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static final void setClickAction(@NotNull View view, @Nullable String value) {
        view.setOnClickListener(new ValueActionClickListener(view, value));
    }
}
