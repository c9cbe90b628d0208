/*
 * Item callback for PreOrder rows: getId() pairs old and new entries, and equals on the whole
 * value decides whether a paired entry is redrawn.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.api.response.order.preorder.PreOrder;
import kotlin.jvm.internal.Intrinsics;

public final class StockItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final StockItemDiffCallback INSTANCE = new StockItemDiffCallback();

    @Override
    public boolean areContentsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        // Elements must be PreOrder instances; the cast throws otherwise, and a null element fails
        // the check that follows.
        PreOrder oldItem = (PreOrder) oldValue;
        PreOrder newItem = (PreOrder) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        PreOrder oldItem = (PreOrder) oldValue;
        PreOrder newItem = (PreOrder) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
