package app.model;

import app.data.stock.StockItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same content means the two items are equal by equals.
 */
public final class StockItemDiffCallback extends d.x.b.l_2.e_2 {
    public static final StockItemDiffCallback INSTANCE = new StockItemDiffCallback();

    @Override
    public boolean a(Object oldValue, Object newValue) {
        StockItem oldItem = (StockItem) oldValue;
        StockItem newItem = (StockItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Same item means getId values are equal.
     */
    @Override
    public boolean b(Object oldValue, Object newValue) {
        StockItem oldItem = (StockItem) oldValue;
        StockItem newItem = (StockItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
