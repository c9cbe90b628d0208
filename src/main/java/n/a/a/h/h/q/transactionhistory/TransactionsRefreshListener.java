package n.a.a.h.h.q.transactionhistory;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.perf.util.URLWhitelist;

import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragment;
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragment$attachListeners$1$1;

/**
 * Swipe-to-refresh handler for the transactions history screen.
 */
public final class TransactionsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TransactionsHistoryFragment fragment;

    public TransactionsRefreshListener(TransactionsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        TransactionsHistoryFragment fragment = this.fragment;
        int i = TransactionsHistoryFragment.DEFAULT_POSITION;
        // The trailing 3 is a mask telling the call to use defaults for its first two arguments,
        // which is why nulls are passed there.
        URLWhitelist.Y2(URLWhitelist.d2(fragment), null, null,
                new TransactionsHistoryFragment$attachListeners$1$1(fragment, null), 3, null);
    }
}
