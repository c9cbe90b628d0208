package app.model;

import app.order.Order;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDiffCallback extends d.x.b.l_2.e_2 {
    public static final OrderDiffCallback INSTANCE = new OrderDiffCallback();

    /**
     * Same content means equals holds and index matches, so a moved order still counts as changed.
     */
    @Override
    public boolean a(Object oldValue, Object newValue) {
        Order oldItem = (Order) oldValue;
        Order newItem = (Order) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Intrinsics.checkNotNullParameter(oldItem, "<this>");
        Intrinsics.checkNotNullParameter(newItem, "order");
        return Intrinsics.areEqual(oldItem, newItem) && oldItem.index == newItem.index;
    }

    /**
     * Same item means equal id, whatever else differs.
     */
    @Override
    public boolean b(Object oldValue, Object newValue) {
        Order oldItem = (Order) oldValue;
        Order newItem = (Order) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.id == newItem.id;
    }
}
