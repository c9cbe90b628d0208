/*
 * Handles the pull-to-refresh gesture on the news feed by starting a coroutine that refreshes the
 * fragment's paging adapter and waits for it to finish.
 */
package news.ui;

import app.extensions.AppExtensions;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.news.NewsFeedFragment;

public final class NewsFeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsFeedFragment fragment;

    public NewsFeedRefreshListener(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public final void onRefresh() {
        NewsFeedFragment newsFeedFragment = this.fragment;
        Intrinsics.checkNotNullParameter(newsFeedFragment, "this$0");
        // The list reloads from its first page in the fragment's scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(newsFeedFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppExtensions.refreshAndAwait(newsFeedFragment.adapter, continuation));
    }
}
