/*
 * Handles a swipe-to-refresh gesture on the shops screen by launching the coroutine body
 * ShopsFragment$attachListeners$1$1 for the fragment in the fragment's lifecycle scope.
 */
package ua.com.wl.presentation.screens.establishments.shops.observers;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.lifecycle.LifecycleOwnerKt;


import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment$attachListeners$1$1;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ShopsFragment fragment;

    public RefreshListener(ShopsFragment shopsFragment) {
        this.fragment = shopsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ShopsFragment shopsFragment = this.fragment;
        int defaultInt = ShopsFragment.DEFAULT_INT;
        // The lifecycle scope cancels this work once the fragment's lifecycle is destroyed, and
        // DEFAULT start schedules it at once with no extra context.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(shopsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShopsFragment$attachListeners$1$1(shopsFragment, null));
    }
}
