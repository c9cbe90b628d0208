/*
 * Lets a list differ follow Shop rows by shopId and redraw a row when equals fails or its position
 * field has changed.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.cart.Shop;
import kotlin.jvm.internal.Intrinsics;

public final class ShopDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ShopDiffCallback INSTANCE = new ShopDiffCallback();

    @Override
    public boolean areContentsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        Shop oldItem = (Shop) oldValue;
        Shop newItem = (Shop) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Intrinsics.checkNotNullParameter(oldItem, "<this>");
        Intrinsics.checkNotNullParameter(newItem, "shop");
        // A shop that is equal in every other way but moved from position 0 to 2 still counts as
        // changed and is rebound. The casts throw if the list holds anything other than Shop.
        return Intrinsics.areEqual(oldItem, newItem) && oldItem.position == newItem.position;
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        Shop oldItem = (Shop) oldValue;
        Shop newItem = (Shop) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.shopId == newItem.shopId;
    }
}
