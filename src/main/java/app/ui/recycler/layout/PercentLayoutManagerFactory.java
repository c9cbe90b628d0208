/*
 * Creates a horizontal, non-reversed PercentLinearLayoutManager for a given list and passes along
 * the percent fixed at construction. Each call returns a new manager, because a layout manager can
 * serve only one RecyclerView at a time.
 */
package app.ui.recycler.layout;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.views.helpers.recycler_view.managers.PercentLinearLayoutManager;

public final class PercentLayoutManagerFactory implements LayoutManagerProvider {
    public final double percent;

    public PercentLayoutManagerFactory(double percent) {
        this.percent = percent;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(@NonNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
        return new PercentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false, percent);
    }
}
