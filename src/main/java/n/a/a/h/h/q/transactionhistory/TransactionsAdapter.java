/*
 * Paged RecyclerView adapter for a transaction history list that mixes transaction rows with date
 * separator rows. The layout resource id of each row kind doubles as its view type.
 * getItemViewType maps an item to a layout, and onCreateViewHolder inflates that layout and picks
 * the holder. onBindViewHolder then finds the type again, pulls out either the date string or the
 * BalanceChangeItem, and hands it to the holder's bind.
 */
package n.a.a.h.h.q.transactionhistory;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;


import kotlinx.coroutines.Dispatchers;

import io.uployal.barleyandhops.R;

import n.a.a.f.d.b.r.balancechange.BalanceChangeItem;
import app.databinding.TransactionItemBinding;
import app.ui.viewholder.DateViewHolder;
import app.ui.viewholder.LifecycleViewHolder;
import app.model.ServiceItemDiffCallback;

public final class TransactionsAdapter extends PagingDataAdapter<TransactionsListItem, RecyclerView.ViewHolder> {

    /**
     * An inner class, so each holder keeps a reference to its adapter; bind comes from
     * LifecycleViewHolder, typed here with a TransactionItemBinding and a BalanceChangeItem.
     */
    public final class TransactionViewHolder extends LifecycleViewHolder<TransactionItemBinding, BalanceChangeItem> {
        public TransactionViewHolder(View itemView) {
            super(itemView);
        }
    }

    public TransactionsAdapter() {
        // Items are diffed with ServiceItemDiffCallback on Dispatchers.Default, and the results
        // are applied on the main dispatcher.
        super((DiffUtil.ItemCallback) ServiceItemDiffCallback.INSTANCE, Dispatchers.getMain(), Dispatchers.getDefault());
    }

    @Override
    public int getItemViewType(int position) {
        TransactionsListItem transactionsListItem = getItem(position);
        if (transactionsListItem instanceof TransactionsListItem.ListItem) {
            return R.layout.item_transaction_history;
        }
        if (transactionsListItem instanceof TransactionsListItem.SeparatorItem) {
            return R.layout.item_list_separator_date;
        }
        // Any item that is neither kind, including a null one, ends here.
        throw new UnsupportedOperationException("Unknown item type");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppExtensions.inflate(parent, viewType);
        if (viewType == R.layout.item_list_separator_date) {
            return new DateViewHolder(itemView);
        }
        if (viewType != R.layout.item_transaction_history) {
            throw new UnsupportedOperationException("Unknown view type");
        }
        return new TransactionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LifecycleViewHolder viewHolder;
        int itemViewType = getItemViewType(position);
        Object item = null;
        // getItem is called again here after getItemViewType; the safe casts leave item null if
        // the item at this position no longer matches the type, and bind then receives null.
        if (itemViewType == R.layout.item_list_separator_date) {
            TransactionsListItem transactionsListItem = getItem(position);
            TransactionsListItem.SeparatorItem separatorItem = transactionsListItem instanceof TransactionsListItem.SeparatorItem ? (TransactionsListItem.SeparatorItem) transactionsListItem : null;
            if (separatorItem != null) {
                item = separatorItem.date;
            }
            viewHolder = (DateViewHolder) holder;
        } else if (itemViewType != R.layout.item_transaction_history) {
            return;
        } else {
            TransactionsListItem transactionsListItem2 = getItem(position);
            TransactionsListItem.ListItem listItem = transactionsListItem2 instanceof TransactionsListItem.ListItem ? (TransactionsListItem.ListItem) transactionsListItem2 : null;
            if (listItem != null) {
                item = listItem.item;
            }
            viewHolder = (TransactionViewHolder) holder;
        }
        viewHolder.bind(item);
    }
}
