/*
 * Supplies the single shared item callback a list differ uses for OrderPromotion rows. Identity
 * comes from getId(), and the content check uses equals, so a row keeps its place but is redrawn
 * when any compared field differs.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.model.order.promotion.OrderPromotion;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final CatalogItemDiffCallback INSTANCE = new CatalogItemDiffCallback();

    @Override
    public boolean areContentsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        OrderPromotion oldItem = (OrderPromotion) oldValue;
        OrderPromotion newItem = (OrderPromotion) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        OrderPromotion oldItem = (OrderPromotion) oldValue;
        OrderPromotion newItem = (OrderPromotion) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two promotions with the same id count as one row even if their other fields differ;
        // areContentsTheSame then decides whether to rebind.
        return oldItem.getId() == newItem.getId();
    }
}
