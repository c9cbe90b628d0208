package app.chains.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.perf.util.URLWhitelist;

import ua.com.wl.presentation.screens.chains.ChainsFragment;
import ua.com.wl.presentation.screens.chains.ChainsFragment$attachListeners$1$1;

/**
 * Swipe-to-refresh handler for the chains screen; each pull launches the fragment's refresh
 * coroutine.
 */
public final class ChainsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChainsFragment fragment;
    public ChainsRefreshListener(ChainsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onRefresh() {
        URLWhitelist.Y2(URLWhitelist.d2(fragment), null, null,
                new ChainsFragment$attachListeners$1$1(fragment, null), 3, null);
    }
}
