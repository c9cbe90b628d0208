package ua.com.wl.presentation.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds a screen's list and its stubs; the bindings only tag and show it.
 */
public class NestedScrollableFrame extends FrameLayout {

    public NestedScrollableFrame(Context context) {
        super(context);
    }

    public NestedScrollableFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
