/*
 * Handles swipe-to-refresh on the bookings screen by launching a coroutine in the fragment's
 * lifecycle scope that runs BookingsListCollector.collect for that fragment.
 */
package app.bookings.listeners;

import androidx.lifecycle.LifecycleOwnerKt;

import ua.com.wl.presentation.screens.bookings.BookingsListCollector;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.bookings.BookingsFragment;

public final class BookingsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BookingsFragment fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        BookingsFragment this_apply = this.fragment;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        // Each refresh launches a separate coroutine with the default start and no extra context;
        // it ends when the lifecycle scope is cancelled, and earlier refresh coroutines are not
        // cancelled here.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this_apply), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BookingsListCollector(this_apply).collect(continuation));
    }

    public BookingsRefreshListener(BookingsFragment fragment) {
        this.fragment = fragment;
    }
}
