/*
 * Tells DiffUtil how to match and compare history list entries, which are either list items or
 * date separators. INSTANCE can be shared because the callback holds no state.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import app.notifications.history.ui.HistoryListItem;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    // same variant with an equal item or date
    @Override
    public boolean areItemsTheSame(@NonNull Object oldObject, @NonNull Object newObject) {
        // The casts require every entry to be a HistoryListItem; any other object makes this
        // method throw ClassCastException.
        HistoryListItem oldItem = (HistoryListItem) oldObject;
        HistoryListItem newItem = (HistoryListItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return (oldItem instanceof HistoryListItem.ListItem && (newItem instanceof HistoryListItem.ListItem) && Intrinsics.areEqual(((HistoryListItem.ListItem) oldItem).item, ((HistoryListItem.ListItem) newItem).item))
                || ((oldItem instanceof HistoryListItem.SeparatorItem) && (newItem instanceof HistoryListItem.SeparatorItem) && Intrinsics.areEqual(((HistoryListItem.SeparatorItem) oldItem).date, ((HistoryListItem.SeparatorItem) newItem).date));
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldObject, @NonNull Object newObject) {
        HistoryListItem oldItem = (HistoryListItem) oldObject;
        HistoryListItem newItem = (HistoryListItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // When two entries match by identity but differ here, DiffUtil reports a change and
        // rebinds the row instead of removing and inserting it; the result rests on
        // HistoryListItem's equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
