package app.ui.recycler.layout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Vertical, non-reversed linear layout, a new manager per call.
 */
public final class VerticalLayoutManagerFactory implements LayoutManagerProvider {
    @Override
    public RecyclerView.l_2 createLayoutManager(@NonNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The context is read but unused; this manager is built from orientation alone.
        recyclerView.getContext();
        return new LinearLayoutManager(RecyclerView.VERTICAL, false);
    }
}
