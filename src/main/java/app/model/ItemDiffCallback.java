package app.model;

import h.s.b.p;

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
        p.f(oldItem, "oldItem");
        p.f(newItem, "newItem");
        return (oldItem instanceof HistoryListItem.ListItem && (newItem instanceof HistoryListItem.ListItem) && p.b(((HistoryListItem.ListItem) oldItem).item, ((HistoryListItem.ListItem) newItem).item))
                || ((oldItem instanceof HistoryListItem.SeparatorItem) && (newItem instanceof HistoryListItem.SeparatorItem) && p.b(((HistoryListItem.SeparatorItem) oldItem).date, ((HistoryListItem.SeparatorItem) newItem).date));
    }

    /**
     * Contents match only when the whole rows are equal.
     */
    @Override
    public boolean a(Object oldObject, Object newObject) {
        HistoryListItem oldItem = (HistoryListItem) oldObject;
        HistoryListItem newItem = (HistoryListItem) newObject;
        p.f(oldItem, "oldItem");
        p.f(newItem, "newItem");
        return p.b(oldItem, newItem);
    }
}
