package app.model;

import app.offer.promotion.OfferPromotion;
import kotlin.jvm.internal.Intrinsics;

public final class ChainItemDiffCallback extends d.x.b.l_2.e_2 {
    public static final ChainItemDiffCallback INSTANCE = new ChainItemDiffCallback();

    /**
     * Same content means the two promotions are equal by equals.
     */
    @Override
    public boolean a(Object oldValue, Object newValue) {
        OfferPromotion oldItem = (OfferPromotion) oldValue;
        OfferPromotion newItem = (OfferPromotion) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Same item means the ids are equal by equals, so two null ids also match.
     */
    @Override
    public boolean b(Object oldValue, Object newValue) {
        OfferPromotion oldItem = (OfferPromotion) oldValue;
        OfferPromotion newItem = (OfferPromotion) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }
}
