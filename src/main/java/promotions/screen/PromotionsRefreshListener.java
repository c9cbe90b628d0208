package promotions.screen;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.perf.util.URLWhitelist;

import h.s.b.Intrinsics;

import ua.com.wl.presentation.screens.promotions.PromotionsFragment;
import ua.com.wl.presentation.screens.promotions.PromotionsFragment$attachListeners$1$1;

/**
 * Pull-to-refresh handler for the promotions screen.
 */
public final class PromotionsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PromotionsFragment fragment;

    @Override
    public final void onRefresh() {
        PromotionsFragment promotionsFragment = this.fragment;
        int defaultId = PromotionsFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(promotionsFragment, "this$0");
        // Each refresh launches a new coroutine; earlier refresh coroutines are not cancelled
        // here.
        URLWhitelist.Y2(URLWhitelist.d2(promotionsFragment), null, null, new PromotionsFragment$attachListeners$1$1(promotionsFragment, null), 3, null);
    }

    public PromotionsRefreshListener(PromotionsFragment promotionsFragment) {
        this.fragment = promotionsFragment;
    }
}
