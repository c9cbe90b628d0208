/*
 * Turns a pull-to-refresh gesture into a call to the shop selector fragment's updateAdapterData.
 */
package app.lantazo.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import ua.com.wl.presentation.screens.shop_selector.LantaZoFragment;

public final class LantaZoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LantaZoFragment fragment;
    public LantaZoRefreshListener(LantaZoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onRefresh() {
        // Runs synchronously inside onRefresh, with no coroutine launched here.
        fragment.updateAdapterData();
    }
}
