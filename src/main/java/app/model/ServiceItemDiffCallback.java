package app.model;

import n.a.a.h.h.q.transactionhistory.TransactionsListItem;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceItemDiffCallback extends d.x.b.l_2.e_2 {
    public static final ServiceItemDiffCallback INSTANCE = new ServiceItemDiffCallback();

    @Override
    public boolean a(Object oldValue, Object newValue) {
        TransactionsListItem oldItem = (TransactionsListItem) oldValue;
        TransactionsListItem newItem = (TransactionsListItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Rows match only if they are of the same kind: list rows by equal item, separators by equal
     * date. A list row never matches a separator.
     */
    @Override
    public boolean b(Object oldValue, Object newValue) {
        TransactionsListItem oldItem = (TransactionsListItem) oldValue;
        TransactionsListItem newItem = (TransactionsListItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return ((oldItem instanceof TransactionsListItem.ListItem) && (newItem instanceof TransactionsListItem.ListItem) && Intrinsics.areEqual(((TransactionsListItem.ListItem) oldItem).item, ((TransactionsListItem.ListItem) newItem).item)) || ((oldItem instanceof TransactionsListItem.SeparatorItem) && (newItem instanceof TransactionsListItem.SeparatorItem) && Intrinsics.areEqual(((TransactionsListItem.SeparatorItem) oldItem).date, ((TransactionsListItem.SeparatorItem) newItem).date));
    }
}
