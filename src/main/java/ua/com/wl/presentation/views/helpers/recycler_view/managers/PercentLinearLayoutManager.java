/*
 * Extends LinearLayoutManager so each item's size along the scroll axis is a fixed fraction of the
 * RecyclerView's size minus its padding. All three layout-params factories pass their result
 * through applyPercentSize before returning it. This replaces any width or height coming from XML
 * or from the child's own params along that axis, while the other axis is left as given.
 */
package ua.com.wl.presentation.views.helpers.recycler_view.managers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PercentLinearLayoutManager extends LinearLayoutManager {

    /**
     * A multiplier applied to the inner length: 0.5 gives each item half of it, and 1.0 gives all
     * of it.
     */
    public final double percent;

    public PercentLinearLayoutManager(Context context, int orientation, boolean reverseLayout,
            double percent) {
        super(context, orientation, reverseLayout);
        this.percent = percent;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams layoutParams = super.generateDefaultLayoutParams();
        applyPercentSize(layoutParams);
        return layoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        // This builds the params straight from the XML attributes, so the percent size still
        // overrides any width or height declared there.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(context, attrs);
        applyPercentSize(layoutParams);
        return layoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        RecyclerView.LayoutParams layoutParams = super.generateLayoutParams(params);
        applyPercentSize(layoutParams);
        return layoutParams;
    }

    // Sizes the item to the given share of the list's inner width or height
    public final RecyclerView.LayoutParams applyPercentSize(RecyclerView.LayoutParams layoutParams) {
        int orientation = getOrientation();
        if (orientation == RecyclerView.HORIZONTAL) {
            int paddingEnd = getPaddingEnd();
            int paddingStart = getPaddingStart();
            // Example: a width of 1000 with 20px padding on each side and a percent of 0.45 gives
            // 960 * 0.45 = 432.0, and the cast truncates any fraction toward zero.
            layoutParams.width = (int) ((getWidth() - paddingEnd - paddingStart) * percent);
        } else if (orientation == RecyclerView.VERTICAL) {
            layoutParams.height = (int) ((getHeight() - getPaddingTop() - getPaddingBottom()) * percent);
        } else {
            // Any value other than the two RecyclerView orientation constants fails fast instead
            // of returning unsized params.
            throw new IllegalStateException("Unsupported orientation");
        }
        return layoutParams;
    }
}
