/*
 * Sets item offsets for lists driven by a LinearLayoutManager, including GridLayoutManager, which
 * extends it. Along the scroll axis the first and last items get edgeSpacing, inner neighbours
 * each take half the gap, and the cross axis gets a fixed margin. The last index comes from the
 * adapter item count, or from the attached child count without an adapter.
 */
package app.presentation.decoration.item;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearItemDecoration extends RecyclerView.ItemDecoration {

    public final int edgeSpacing;
    public final int spacing;
    public final int sideSpacing;

    public LinearItemDecoration(int edgeSpacing, int spacing, int sideSpacing) {
        this.edgeSpacing = edgeSpacing;
        this.spacing = spacing;
        this.sideSpacing = sideSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int index = position;
            RecyclerView.Adapter adapter = parent.getAdapter();
            Integer itemCount = adapter == null ? null : adapter.getItemCount();
            int childCount =
                    (itemCount == null ? parent.getChildCount() : itemCount) - 1; // index of the last item

            switch (((LinearLayoutManager) layoutManager).getOrientation()) {
                case RecyclerView.VERTICAL:
                    // Vertical: spacing 16 gives each inner item 8 above and 8 below, so
                    // neighbours sit 16 apart, and sideSpacing pads left and right.
                    outRect.top = index == 0 ? edgeSpacing : spacing / 2;
                    outRect.right = sideSpacing;
                    outRect.left = sideSpacing;
                    outRect.bottom = index == childCount ? edgeSpacing : spacing / 2;
                    break;

                case RecyclerView.HORIZONTAL:
                    // Horizontal swaps the roles: sideSpacing is split between neighbours, and
                    // spacing pads top and bottom.
                    outRect.top = spacing;
                    outRect.left = index == 0 ? edgeSpacing : sideSpacing / 2;
                    outRect.right = index == childCount ? edgeSpacing : sideSpacing / 2;
                    outRect.bottom = spacing;
                    break;
            }
        }
    }
}
