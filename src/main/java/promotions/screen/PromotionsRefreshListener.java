/*
 * Handles swipe-to-refresh on the promotions screen. It launches a coroutine in the fragment's
 * lifecycle scope that refreshes the adapter and suspends until refreshAndAwait returns. The
 * lifecycle scope cancels that coroutine when the fragment's lifecycle is destroyed.
 */
package promotions.screen;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.promotions.PromotionsFragment;
import app.extensions.AppExtensions;

public final class PromotionsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PromotionsFragment fragment;

    @Override
    public final void onRefresh() {
        PromotionsFragment promotionsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(promotionsFragment, "this$0");
        // Each gesture starts its own coroutine; an earlier one is not cancelled here.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(promotionsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppExtensions.refreshAndAwait(promotionsFragment.adapter, continuation));
    }

    public PromotionsRefreshListener(PromotionsFragment promotionsFragment) {
        this.fragment = promotionsFragment;
    }
}
