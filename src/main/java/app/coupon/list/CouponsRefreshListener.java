/*
 * Turns a swipe-to-refresh on the coupon list into a refresh of the paging adapter, run as a
 * coroutine.
 */
package app.coupon.list;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import ua.com.wl.presentation.screens.coupons.CouponsFragment;
import app.extensions.AppExtensions;

public final class CouponsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CouponsFragment fragment;

    public CouponsRefreshListener(CouponsFragment couponsFragment) {
        this.fragment = couponsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        CouponsFragment couponsFragment = this.fragment;
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed. It is scheduled at once and suspends until refreshAndAwait
        // returns.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(couponsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppExtensions.refreshAndAwait(couponsFragment.adapter, continuation));
    }
}
