package ua.com.wl.presentation.views.custom.overlap_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame whose last child, the overlap view, lies over the others at one edge (overlapGravity:
 * TOP, BOTTOM, START or END). Its size is overlapHeight (top, bottom) or overlapWidth (start,
 * end), which OverlapAnimationListener changes while the overlap opens or closes;
 * OverlapAnimatorListener keeps the animation flags.
 */
public class OverlapLayout extends FrameLayout {

    /** Notified of the overlap's animation; none is set by the app. */
    public interface OverlapListener {
    }

    public int overlapGravity = Gravity.BOTTOM;
    public int overlapHeight;
    public int overlapWidth;
    public View overlapView;
    public long playTime;
    public boolean isRunAnimation = true;
    public boolean isStartingAnimation;
    public boolean enableAfterReopen;
    private OverlapListener overlapListener;

    public OverlapLayout(Context context) {
        super(context);
    }

    public OverlapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlapListener getOverlapListener() {
        return overlapListener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        overlapView = child;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View view = overlapView;
        if (view == null || view.getVisibility() == GONE) {
            return;
        }
        int width = right - left;
        int height = bottom - top;
        overlapHeight = view.getMeasuredHeight();
        overlapWidth = view.getMeasuredWidth();
        switch (overlapGravity) {
            case Gravity.TOP:
                view.layout(0, 0, width, overlapHeight);
                break;
            case Gravity.BOTTOM:
                view.layout(0, height - overlapHeight, width, height);
                break;
            case Gravity.START:
                view.layout(0, 0, overlapWidth, height);
                break;
            case Gravity.END:
                view.layout(width - overlapWidth, 0, width, height);
                break;
            default:
                throw new IllegalArgumentException("Unsupported gravity");
        }
    }
}
