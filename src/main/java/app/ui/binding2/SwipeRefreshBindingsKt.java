/*
 * Sets a swipe-refresh layout's indicator through a post, so the change runs from the layout's
 * message queue after the current work.
 */
package app.ui.binding2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.jetbrains.annotations.NotNull;

public final class SwipeRefreshBindingsKt {

    public static final void setRefreshing(@NotNull SwipeRefreshLayout layout, boolean refreshing) {
        layout.post(new SetRefreshingRunnable(layout, refreshing));
    }
}
