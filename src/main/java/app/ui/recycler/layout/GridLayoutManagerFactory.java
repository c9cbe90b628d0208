/*
 * Creates a new vertical, non-reversed grid layout manager with spanCount columns from the list's
 * context each time a list asks for one.
 */
package app.ui.recycler.layout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridLayoutManagerFactory implements LayoutManagerProvider {
    public final int spanCount;

    public GridLayoutManagerFactory(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(@NonNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // GridLayoutManager rejects a spanCount below 1 with an IllegalArgumentException.
        return new GridLayoutManager(recyclerView.getContext(), spanCount, RecyclerView.VERTICAL, false);
    }
}
