/*
 * A final LinearLayoutManager whose three layout-params factories each route their params through
 * applySpanSize before returning them. That method sets the item's width or height depending on
 * how the value of r compares with the RecyclerView orientation constants.
 */
package ua.com.wl.presentation.views.helpers.recycler_view.managers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpannedLinearLayoutManager extends LinearLayoutManager {

    protected SpannedLinearLayoutManager() {
        // Passes 0 and false to the superclass constructor.
        super(0, false);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams layoutParams = super.generateDefaultLayoutParams();
        applySpanSize(layoutParams);
        return layoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(context, attrs);
        applySpanSize(layoutParams);
        return layoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        RecyclerView.LayoutParams layoutParams = super.generateLayoutParams(params);
        applySpanSize(layoutParams);
        return layoutParams;
    }

    public final RecyclerView.LayoutParams applySpanSize(RecyclerView.LayoutParams layoutParams) {
        // r is compared against the HORIZONTAL and VERTICAL constants, and any other value throws.
        int orientation = this.r;
        if (orientation == RecyclerView.HORIZONTAL) {
            // A null b_5 is treated as having zero padding on both sides.
            View recyclerView = this.b_5;
            int paddingEnd = recyclerView != null ? recyclerView.getPaddingEnd() : 0;
            int paddingStart = recyclerView != null ? recyclerView.getPaddingStart() : 0;
            layoutParams.width = (p_2 - paddingEnd - paddingStart) / 0;
        } else if (orientation == RecyclerView.VERTICAL) {
            // This branch writes only the height and leaves the width from the incoming params
            // untouched.
            layoutParams.height = (q - M() - P()) / 0;
        } else {
            throw new IllegalStateException("Unsupported orientation");
        }
        return layoutParams;
    }
}
