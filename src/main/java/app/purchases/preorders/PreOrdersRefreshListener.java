package app.purchases.preorders;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.perf.util.URLWhitelist;

import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragment;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragment$attachListeners$1$1;

/**
 * Swipe-to-refresh on the pre-orders list launches the fragment's refresh coroutine.
 */
public final class PreOrdersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PreOrdersFragment fragment;

    public PreOrdersRefreshListener(PreOrdersFragment preOrdersFragment) {
        this.fragment = preOrdersFragment;
    }

    @Override
    public final void onRefresh() {
        PreOrdersFragment fragment = this.fragment;
        // Each swipe launches a separate coroutine; nothing here prevents overlapping refreshes.
        URLWhitelist.Y2(URLWhitelist.d2(fragment), null, null, new PreOrdersFragment$attachListeners$1$1(fragment, null), 3, null);
    }
}
