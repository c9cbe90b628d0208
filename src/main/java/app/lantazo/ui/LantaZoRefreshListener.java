package app.lantazo.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.perf.util.URLWhitelist;

import ua.com.wl.presentation.screens.shop_selector.LantaZoFragment;
import ua.com.wl.presentation.screens.shop_selector.LantaZoFragment$updateAdapterData$1;

/**
 * Swipe-to-refresh handler for the shop selector screen; each pull starts a new coroutine that
 * reloads the adapter data.
 */
public final class LantaZoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LantaZoFragment fragment;
    public LantaZoRefreshListener(LantaZoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onRefresh() {
        // The trailing 3 and null are passed through unchanged to the coroutine launcher; only the
        // fragment and the block vary.
        URLWhitelist.Y2(URLWhitelist.d2(fragment), null, null,
                new LantaZoFragment$updateAdapterData$1(fragment, null), 3, null);
    }
}
