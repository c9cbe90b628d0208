/*
 * Derives the visibility of content, a progress bar and a swipe-refresh indicator from a
 * LoadState. Content shows when loaded data is not empty, or when a non-initial load runs over
 * existing data. The progress bar shows only during an initial load.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.state.LoadState;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewStateBindings {
	public static final void setVisibleIfContent(@NotNull View view, @Nullable LoadState state) {
		Intrinsics.checkNotNullParameter(view, "view");
	
		// Null and any state other than Loaded or Loading count as no content, so the view is
		// hidden.
		boolean hasContent = state instanceof LoadState.Loaded ? !((LoadState.Loaded)state).empty : (state instanceof LoadState.Loading ? !((LoadState.Loading)state).initial : false);
		view.setVisibility(!hasContent ? View.GONE : View.VISIBLE);
	}
	
	public static final void setProgressVisibility(@NotNull ProgressBar view, @Nullable LoadState state) {
		Intrinsics.checkNotNullParameter(view, "view");

		LoadState.Loading loading = state instanceof LoadState.Loading ? (LoadState.Loading)state : null;

		boolean initial;
		if (loading == null) {
			initial = false;
		} else {
			initial = loading.initial;
		}

		view.setVisibility(!initial ? View.GONE : View.VISIBLE);
	}
	
	public static final void stopRefreshIfNotLoading(@NotNull final SwipeRefreshLayout view, @Nullable LoadState state) {
		Intrinsics.checkNotNullParameter(view, "view");
		
		// Posting defers the runnable to the view's message queue. While a load is still running,
		// nothing is posted.
		if (!(state instanceof LoadState.Loading)) {
			view.post((Runnable)(new StopRefreshingRunnable(view)));
		}
	
	}
}
