/*
 * Handles a swipe-to-refresh on the orders screen by refreshing the fragment's adapter and waiting
 * for the refresh inside a coroutine.
 */
package app.purchases.orders;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment;
import app.extensions.AppExtensions;
import androidx.lifecycle.LifecycleOwnerKt;

public final class OrdersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OrdersFragment fragment;

    public OrdersRefreshListener(OrdersFragment ordersFragment) {
        this.fragment = ordersFragment;
    }

    @Override
    public final void onRefresh() {
        OrdersFragment fragment = this.fragment;
        // launch returns at once, so onRefresh does not block the UI thread. The coroutine runs in
        // the fragment's lifecycle scope and is cancelled when that lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppExtensions.refreshAndAwait(fragment.adapter, continuation));
    }
}
