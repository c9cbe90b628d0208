/*
 * On a swipe-to-refresh of the transaction history screen, starts one coroutine in the fragment's
 * lifecycle scope from a block built with the fragment.
 */
package n.a.a.h.h.q.transactionhistory;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragment;
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragment$attachListeners$1$1;

public final class TransactionsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TransactionsHistoryFragment fragment;

    public TransactionsRefreshListener(TransactionsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        TransactionsHistoryFragment fragment = this.fragment;
        int i = TransactionsHistoryFragment.DEFAULT_POSITION;
        // The job runs on the lifecycle scope's own dispatcher and is cancelled with the
        // fragment's lifecycle. Each pull launches a new job without cancelling the previous one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new TransactionsHistoryFragment$attachListeners$1$1(fragment, null));
    }
}
