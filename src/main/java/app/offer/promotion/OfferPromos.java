/*
 * Immutable value of an offer's stored promotions: an existence flag plus an optional discount and
 * cash-back promotion, from which getOverallType derives which kinds apply. Equality nests into
 * OfferPromotion's own field-by-field equals, so separate objects with matching promotions compare
 * equal.
 */
package app.offer.promotion;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType;

/**
 * Stored promotions of an offer; either promotion may be null.
 */
public final class OfferPromos {
    /**
     * Stored as given; getOverallType reads only the two promotions, not this flag.
     */
    public final Boolean isExists;
    public final OfferPromotion discount;
    public final OfferPromotion cashBack;

    public OfferPromos(Boolean isExists, OfferPromotion discount, OfferPromotion cashBack) {
        this.isExists = isExists;
        this.discount = discount;
        this.cashBack = cashBack;
    }

    /**
     * ALL when both promotions are present, else the one present, else UNDEFINED.
     */
    public final PromotionOverallType getOverallType() {
        if (this.discount != null && this.cashBack != null) {
            return PromotionOverallType.ALL;
        }
        // Reached only when cashBack is null, since both present already returned ALL.
        if (this.discount != null) {
            return PromotionOverallType.DISCOUNT;
        }
        // For example a null discount with a set cashBack gives CASH_BACK; both null gives
        // UNDEFINED.
        return this.cashBack != null ? PromotionOverallType.CASH_BACK : PromotionOverallType.UNDEFINED;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferPromos)) {
            return false;
        }
        OfferPromos promos = (OfferPromos) other;
        return Intrinsics.areEqual(this.isExists, promos.isExists) && Intrinsics.areEqual(this.discount, promos.discount)
                && Intrinsics.areEqual(this.cashBack, promos.cashBack);
    }

    @Override
    public int hashCode() {
        // Hashes the nested promotions through their own hashCode, matching what equals compares.
        return Objects.hash(this.isExists, this.discount, this.cashBack);
    }
}
