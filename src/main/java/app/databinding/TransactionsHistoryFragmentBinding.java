/*
 * Declares the data-binding base for the transactions history screen, holding the list and its
 * pull-to-refresh container as final views plus the view-model variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM;

public abstract class TransactionsHistoryFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * View-model variable; it starts null, and the implementation reads its load state while
     * binding.
     */
    public TransactionsHistoryFragmentVM transactionsHistoryFragmentVM;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public TransactionsHistoryFragmentBinding(Object obj, View root, int index, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, root, index);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
