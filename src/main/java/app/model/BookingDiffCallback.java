/*
 * Tells a RecyclerView list differ how to match PromotionItem entries between an old and a new
 * list. Rows with the same id are treated as one item, and that item is rebound only when equals
 * reports a change.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.api.response.promotion.PromotionItem;
import kotlin.jvm.internal.Intrinsics;

public final class BookingDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final BookingDiffCallback INSTANCE = new BookingDiffCallback();

    @Override
    public boolean areContentsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        // Each list element must be a PromotionItem; any other type makes the cast throw
        // ClassCastException.
        PromotionItem oldItem = (PromotionItem) oldValue;
        PromotionItem newItem = (PromotionItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        PromotionItem oldItem = (PromotionItem) oldValue;
        PromotionItem newItem = (PromotionItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
