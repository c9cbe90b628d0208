/*
 * Stores grid spacing as floats and builds a fresh GridItemDecoration from them on each call,
 * without using the RecyclerView argument.
 */
package app.presentation.decoration;

import androidx.recyclerview.widget.RecyclerView;

import app.presentation.decoration.item.GridItemDecoration;

public final class GridDecorationFactory implements DecorationFactory {

    public final int spanCount;
    public final float edgeSpacing;
    public final float vSpacing;
    public final float hSpacing;

    public GridDecorationFactory(int spanCount, float edgeSpacing, float vSpacing, float hSpacing) {
        this.spanCount = spanCount;
        this.edgeSpacing = edgeSpacing;
        this.vSpacing = vSpacing;
        this.hSpacing = hSpacing;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(RecyclerView recyclerView) {
        // The cast truncates each spacing toward zero, so 7.9 pixels becomes 7.
        return new GridItemDecoration(spanCount, (int) edgeSpacing, (int) vSpacing, (int) hSpacing);
    }
}
