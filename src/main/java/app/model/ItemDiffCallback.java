package app.model;

import kotlin.jvm.internal.Intrinsics;

import app.notifications.history.ui.HistoryListItem;

/**
 * Diff rules for history rows, with one shared instance.
 */
public final class ItemDiffCallback extends d.x.b.l_2.e_2 {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    // same variant with an equal item or date
    @Override
    public boolean b(Object oldObject, Object newObject) {
        HistoryListItem oldItem = (HistoryListItem) oldObject;
        HistoryListItem newItem = (HistoryListItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return (oldItem instanceof HistoryListItem.ListItem && (newItem instanceof HistoryListItem.ListItem) && Intrinsics.areEqual(((HistoryListItem.ListItem) oldItem).item, ((HistoryListItem.ListItem) newItem).item))
                || ((oldItem instanceof HistoryListItem.SeparatorItem) && (newItem instanceof HistoryListItem.SeparatorItem) && Intrinsics.areEqual(((HistoryListItem.SeparatorItem) oldItem).date, ((HistoryListItem.SeparatorItem) newItem).date));
    }

    /**
     * Contents match only when the whole rows are equal.
     */
    @Override
    public boolean a(Object oldObject, Object newObject) {
        HistoryListItem oldItem = (HistoryListItem) oldObject;
        HistoryListItem newItem = (HistoryListItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
