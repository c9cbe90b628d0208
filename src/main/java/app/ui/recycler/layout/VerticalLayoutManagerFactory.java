/*
 * Creates a new vertical, non-reversed linear layout manager from the list's context each time a
 * list asks for one.
 */
package app.ui.recycler.layout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalLayoutManagerFactory implements LayoutManagerProvider {
    @Override
    public RecyclerView.LayoutManager createLayoutManager(@NonNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        return new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false);
    }
}
