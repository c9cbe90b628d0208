/*
 * Turns a pull-to-refresh gesture into a coroutine that runs the fragment's suspending refresh in
 * the fragment's lifecycle scope, which cancels the work when that lifecycle is destroyed.
 */
package app.notifications.history.ui;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragment;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NotificationsHistoryFragment fragment;

    public SwipeRefreshListener(NotificationsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        NotificationsHistoryFragment fragment1 = fragment;
        // Each gesture launches a new coroutine, and nothing here cancels or skips a refresh that
        // is already running.
        Intrinsics.checkNotNullParameter(fragment1, "this$0");

        // The refresh runs in the fragment's scope with the default context and start.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> fragment1.refresh(continuation));
    }
}
