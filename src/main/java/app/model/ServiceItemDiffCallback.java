/*
 * Diffs a mixed list of transaction rows and date separators. Content uses equals, and identity
 * depends on the kind of row, so the differ never pairs a transaction with a separator.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import n.a.a.h.h.q.transactionhistory.TransactionsListItem;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ServiceItemDiffCallback INSTANCE = new ServiceItemDiffCallback();

    @Override
    public boolean areContentsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        TransactionsListItem oldItem = (TransactionsListItem) oldValue;
        TransactionsListItem newItem = (TransactionsListItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        TransactionsListItem oldItem = (TransactionsListItem) oldValue;
        TransactionsListItem newItem = (TransactionsListItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A transaction row is identified by its wrapped item, and a separator by its date. Mixed
        // kinds, or kinds other than these two, always give false. For example, two separators
        // with equal dates match, while a separator and a list item never do.
        return ((oldItem instanceof TransactionsListItem.ListItem) && (newItem instanceof TransactionsListItem.ListItem) && Intrinsics.areEqual(((TransactionsListItem.ListItem) oldItem).item, ((TransactionsListItem.ListItem) newItem).item)) || ((oldItem instanceof TransactionsListItem.SeparatorItem) && (newItem instanceof TransactionsListItem.SeparatorItem) && Intrinsics.areEqual(((TransactionsListItem.SeparatorItem) oldItem).date, ((TransactionsListItem.SeparatorItem) newItem).date));
    }
}
