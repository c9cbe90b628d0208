/*
 * Stores linear list spacing as floats and builds a new LinearItemDecoration from them on each
 * call, ignoring the RecyclerView argument.
 */
package app.presentation.decoration;

import androidx.recyclerview.widget.RecyclerView;

import app.presentation.decoration.item.LinearItemDecoration;

public final class LinearDecorationFactory implements DecorationFactory {

    public final float edgeSpacing;
    public final float spacing;
    public final float sideSpacing;

    public LinearDecorationFactory(float edgeSpacing, float spacing, float sideSpacing) {
        this.edgeSpacing = edgeSpacing;
        this.spacing = spacing;
        this.sideSpacing = sideSpacing;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(RecyclerView recyclerView) {
        // Casting truncates each spacing, so 15.6 pixels becomes 15.
        return new LinearItemDecoration((int) edgeSpacing, (int) spacing, (int) sideSpacing);
    }
}
