/*
 * Draws a Drawable divider under list items. getItemOffsets reserves the divider's intrinsic
 * height below each qualifying item. onDraw then paints the divider into that reserved strip at
 * the bottom of each child's decorated bounds. Both methods filter by view type, and drawLast
 * decides whether the last item also gets a divider.
 */
package app.presentation.decoration.item;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SeparatorItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only items of this view type get a divider; RecyclerView.INVALID_TYPE turns the filter off,
     * so every item qualifies.
     */
    public final int viewType;
    /**
     * Pixels trimmed from both the left and the right end of each divider in onDraw.
     */
    public final float insetStart;
    public final Drawable divider;
    public final boolean drawLast;

    public SeparatorItemDecoration(int viewType, float insetStart, Drawable divider, boolean drawLast) {
        this.viewType = viewType;
        this.insetStart = insetStart;
        this.divider = divider;
        this.drawLast = drawLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        Integer itemCount = adapter == null ? null : adapter.getItemCount();
        int lastItemPosition =
                (itemCount == null ? parent.getChildCount() : itemCount) - 1;

        // The last adapter item reserves no space unless drawLast is set and, when filtering, its
        // view type matches.
        if (position == lastItemPosition) {
            Integer viewType = null;
            if (position != RecyclerView.NO_POSITION) {
                RecyclerView.Adapter currentAdapter = parent.getAdapter();
                if (currentAdapter != null) {
                    viewType = currentAdapter.getItemViewType(position);
                }
            }

            if (!drawLast) {
                outRect.setEmpty();
                return;
            } else if (this.viewType != RecyclerView.INVALID_TYPE && (viewType == null || this.viewType != viewType)) {
                outRect.setEmpty();
                return;
            }
        }

        // While filtering, an item without a position, without an adapter, or of another view type
        // reserves nothing.
        if (this.viewType != RecyclerView.INVALID_TYPE && (position == RecyclerView.NO_POSITION
                || adapter == null || this.viewType != adapter.getItemViewType(position))) {
            outRect.setEmpty();
            return;
        }

        // Only the bottom edge is reserved, sized to the divider's intrinsic height.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The save and restore pair undoes the clip applied below.
        c.save();
        int start = (int) insetStart;
        int end;

        // When the list clips to its padding, dividers are kept inside the padded area and also
        // moved in by the left and right padding; otherwise they span the full width minus the
        // inset at both ends.
        if (parent.getClipToPadding()) {
            start += parent.getPaddingLeft();
            end = parent.getWidth() - parent.getPaddingRight() - (int) insetStart;
            c.clipRect(
                    start, parent.getPaddingTop(), end,
                    parent.getHeight() - parent.getPaddingBottom()
            );
        } else {
            end = parent.getWidth() - (int) insetStart;
        }

        // With drawLast off, the attached child at index getChildCount()-1 is skipped.
        int childCount = drawLast ? parent.getChildCount() : (parent.getChildCount() - 1);

        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(childView);
            Integer viewType = null;
            if (position != RecyclerView.NO_POSITION) {
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter != null) {
                    viewType = adapter.getItemViewType(position);
                }
            }

            if (this.viewType != RecyclerView.INVALID_TYPE && (viewType == null || this.viewType != viewType)) continue;

            Rect bounds = new Rect();
            parent.getDecoratedBoundsWithMargins(childView, bounds);
            // The child's translationY is added so the divider moves with the view, and a NaN
            // translation throws instead of drawing. Example: bounds.bottom 300, translationY 10.4
            // and a 2-pixel divider draw from 308 to 310.
            float translationY = childView.getTranslationY();
            if (Float.isNaN(translationY)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            int bottom =
                    bounds.bottom + Math.round(translationY);
            int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(start, top, end, bottom);
            divider.draw(c);
        }

        c.restore();
    }
}
