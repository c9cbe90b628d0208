/*
 * Ends the refresh indicator of a swipe-refresh layout when run, whatever state it was in; unlike
 * SetRefreshingRunnable, the value is fixed to false.
 */
package app.ui.binding2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class StopRefreshingRunnable implements Runnable {
    public final SwipeRefreshLayout layout;

    @Override
    public final void run() {
        SwipeRefreshLayout layout = this.layout;
        layout.setRefreshing(false);
    }

    public StopRefreshingRunnable(SwipeRefreshLayout layout) {
        this.layout = layout;
    }
}
