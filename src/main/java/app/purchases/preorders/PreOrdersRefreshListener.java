/*
 * Responds to a swipe-to-refresh on the pre-orders screen by launching a coroutine that runs
 * PreOrdersInitialLoad for the fragment, rather than calling an adapter refresh as the orders
 * screen does.
 */
package app.purchases.preorders;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragment;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersInitialLoad;
import androidx.lifecycle.LifecycleOwnerKt;

public final class PreOrdersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PreOrdersFragment fragment;

    public PreOrdersRefreshListener(PreOrdersFragment preOrdersFragment) {
        this.fragment = preOrdersFragment;
    }

    @Override
    public final void onRefresh() {
        PreOrdersFragment fragment = this.fragment;
        // launch returns immediately, and the work runs in the fragment's lifecycle scope, which
        // cancels it when that lifecycle is destroyed. A new PreOrdersInitialLoad is created for
        // every refresh.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PreOrdersInitialLoad(fragment).invoke(continuation));
    }
}
