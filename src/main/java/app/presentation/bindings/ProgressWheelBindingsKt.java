/*
 * Static binding helper that passes the given text to the ProgressWheel's setText.
 */
package app.presentation.bindings;

import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public final class ProgressWheelBindingsKt {

    public static final void bindProgressText(ProgressWheel view, String text) {
        view.setText(text);
    }
}
