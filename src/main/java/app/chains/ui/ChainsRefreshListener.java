/*
 * Starts the fragment's refresh work when the user pulls to refresh, as a coroutine in the
 * fragment's lifecycle scope.
 */
package app.chains.ui;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import ua.com.wl.presentation.screens.chains.ChainsFragment;
import ua.com.wl.presentation.screens.chains.ChainsFragment$attachListeners$1$1;

public final class ChainsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChainsFragment fragment;
    public ChainsRefreshListener(ChainsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onRefresh() {
        // Launched with default start and no extra context, so the coroutine is cancelled with the
        // lifecycle scope when the fragment's lifecycle is destroyed. onRefresh returns without
        // waiting for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ChainsFragment$attachListeners$1$1(fragment, null));
    }
}
