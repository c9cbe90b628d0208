/*
 * Guides a list differ over Offer rows. Rows with the same id are one item, and that item is
 * redrawn whenever equals fails or its sortOrder has changed.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.card.Offer;
import kotlin.jvm.internal.Intrinsics;

public final class OfferDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final OfferDiffCallback INSTANCE = new OfferDiffCallback();

    @Override
    public boolean areContentsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        Offer oldItem = (Offer) oldValue;
        Offer newItem = (Offer) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Intrinsics.checkNotNullParameter(oldItem, "<this>");
        Intrinsics.checkNotNullParameter(newItem, "offer");
        // sortOrder is checked on top of equals, so an offer moved from sortOrder 1 to 4 is
        // rebound even when equals holds. The casts above throw for any element that is not an
        // Offer.
        return Intrinsics.areEqual(oldItem, newItem) && oldItem.sortOrder == newItem.sortOrder;
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        Offer oldItem = (Offer) oldValue;
        Offer newItem = (Offer) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.id == newItem.id;
    }
}
