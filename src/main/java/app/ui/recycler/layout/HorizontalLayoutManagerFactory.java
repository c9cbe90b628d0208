/*
 * Creates a new horizontal, non-reversed linear layout manager from the list's own context on each
 * call, so every list gets its own manager instance.
 */
package app.ui.recycler.layout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalLayoutManagerFactory implements LayoutManagerProvider {
    @Override
    public RecyclerView.LayoutManager createLayoutManager(@NonNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        return new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
    }
}
