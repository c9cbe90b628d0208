/*
 * Sets per-item spacing for a vertical GridLayoutManager list: outer edges get edgeSpacing, and
 * the gaps between items share vSpacing and hSpacing. Any other layout manager or orientation
 * leaves the offsets untouched. An item's column is its adapter position modulo spanCount. The
 * first and last rows are found from the adapter item count, or from the attached child count when
 * no adapter is set.
 */
package app.presentation.decoration.item;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int edgeSpacing;
    public final int vSpacing;
    public final int hSpacing;

    public GridItemDecoration(int spanCount, int edgeSpacing, int vSpacing, int hSpacing) {
        this.spanCount = spanCount;
        this.edgeSpacing = edgeSpacing;
        this.vSpacing = vSpacing;
        this.hSpacing = hSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        RecyclerView.Adapter adapter = parent.getAdapter();
        Integer itemCount = adapter == null ? null : adapter.getItemCount();
        int childCount = itemCount == null ? parent.getChildCount() : itemCount; // item count

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager && ((GridLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL) {
            outRect.top =
                    position < spanCount ? edgeSpacing : vSpacing / 2; // add top margin only for the first row to avoid double space between items

            // Inner columns split half of hSpacing in integer math. With spanCount 3 and hSpacing
            // 12 (half is 6), column 0 gets left edgeSpacing and right 1*6/3=2, column 1 gets
            // 6-2=4 and 4, and column 2 gets 6-4=2 and right edgeSpacing, so each gap between
            // columns totals 6.
            outRect.left =
                    column == 0 ? edgeSpacing : hSpacing / 2 - column * (hSpacing / 2) / spanCount;

            outRect.right =
                    column == spanCount - 1 ? edgeSpacing : (column + 1) * (hSpacing / 2) / spanCount;

            boolean isLastRow;
            // With a full last row (9 items, span 3), positions 6 to 8 count as last. Otherwise
            // only the final position does (7 items, span 3: position 6).
            if (childCount % spanCount == 0) {
                isLastRow = position >= childCount - spanCount;
            } else {
                isLastRow = position == childCount - 1;
            }

            outRect.bottom =
                    isLastRow ? edgeSpacing : vSpacing / 2; // add bottom margin only for the last row
        }
    }
}
