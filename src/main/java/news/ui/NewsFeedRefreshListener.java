package news.ui;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.news.NewsFeedFragment;
import ua.com.wl.presentation.screens.news.NewsFeedFragment$attachListeners$1$1;

/**
 * Pull-to-refresh handler for the news feed; the refresh work runs in a coroutine started from the
 * fragment's scope.
 */
public final class NewsFeedRefreshListener implements SwipeRefreshLayout.h_2 {
    public final NewsFeedFragment fragment;

    public NewsFeedRefreshListener(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public final void a() {
        NewsFeedFragment newsFeedFragment = this.fragment;
        int defaultIndex = NewsFeedFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(newsFeedFragment, "this$0");
        // The trailing 3 and null are the default-argument mask and marker for the launch helper,
        // so the two nulls before the block take their defaults.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(newsFeedFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsFeedFragment$attachListeners$1$1(newsFeedFragment, null));
    }
}
