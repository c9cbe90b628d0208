package app.notifications.history.ui;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragment;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragment$attachListeners$1$1;

/**
 * Pull-to-refresh handler; each swipe launches the fragment's refresh coroutine and does no other
 * work.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NotificationsHistoryFragment fragment;

    public SwipeRefreshListener(NotificationsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        NotificationsHistoryFragment fragment1 = fragment;
        Intrinsics.checkNotNullParameter(fragment1, "this$0");

        // The trailing 3 and null are the defaults mask and marker passed to the launch helper, so
        // the two null arguments ahead of the block take their default values.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationsHistoryFragment$attachListeners$1$1(fragment1, null));
    }
}
