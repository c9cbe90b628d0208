/*
 * Applies a stored refreshing state to a swipe-refresh layout when run; SwipeRefreshBindingsKt
 * posts it to the layout, so the change runs later from the layout's message queue.
 */
package app.ui.binding2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SetRefreshingRunnable implements Runnable {
   public final SwipeRefreshLayout layout;
   public final boolean refreshing;

   @Override
   public final void run() {
      SwipeRefreshLayout layout = this.layout;
      boolean refreshing = this.refreshing;
      layout.setRefreshing(refreshing);
   }

   public SetRefreshingRunnable(SwipeRefreshLayout layout, boolean refreshing) {
      this.layout = layout;
      this.refreshing = refreshing;
   }
}
