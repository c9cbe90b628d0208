/*
 * Lets a list differ track Order rows across updates, pairing them by id and redrawing a paired
 * row when equals fails or its index field differs.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.order.Order;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final OrderDiffCallback INSTANCE = new OrderDiffCallback();

    @Override
    public boolean areContentsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        Order oldItem = (Order) oldValue;
        Order newItem = (Order) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Intrinsics.checkNotNullParameter(oldItem, "<this>");
        Intrinsics.checkNotNullParameter(newItem, "order");
        // Even when equals holds, an order whose index goes from 0 to 1 counts as changed, so
        // position-dependent content in the row is rebound. Elements that are not Orders fail the
        // casts.
        return Intrinsics.areEqual(oldItem, newItem) && oldItem.index == newItem.index;
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        Order oldItem = (Order) oldValue;
        Order newItem = (Order) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.id == newItem.id;
    }
}
