/*
 * Lets a list differ follow OfferPromotion rows by their id, redrawing a row only when equals
 * finds the old and new values different.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.offer.promotion.OfferPromotion;
import kotlin.jvm.internal.Intrinsics;

public final class ChainItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final ChainItemDiffCallback INSTANCE = new ChainItemDiffCallback();

    @Override
    public boolean areContentsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        OfferPromotion oldItem = (OfferPromotion) oldValue;
        OfferPromotion newItem = (OfferPromotion) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldValue, @NonNull Object newValue) {
        OfferPromotion oldItem = (OfferPromotion) oldValue;
        OfferPromotion newItem = (OfferPromotion) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual is null-safe and uses equals, so two null ids count as the same
        // item, and so do two distinct but equal id objects.
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }
}
