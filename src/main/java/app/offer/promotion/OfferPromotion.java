/*
 * Immutable value of one stored promotion of an offer, compared and hashed over all five fields;
 * OfferPromos holds one as its discount and one as its cash back.
 */
package app.offer.promotion;

import java.util.Objects;

import app.model.order.criteria.PromotionCriteria;
import kotlin.jvm.internal.Intrinsics;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * Stored promotion of an offer (its discount or its cash back).
 */
public final class OfferPromotion {
    public final Integer id;
    public final PromotionType type;
    public final String name;
    /**
     * Kept as text, so equals compares it literally: "5" and "5.0" differ.
     */
    public final String percent;
    /**
     * equals delegates to PromotionCriteria.equals, so that class decides when two criteria match.
     */
    public final PromotionCriteria criteria;

    public OfferPromotion(Integer id, PromotionType type, String name, String percent, PromotionCriteria criteria) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.percent = percent;
        this.criteria = criteria;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferPromotion)) {
            return false;
        }
        OfferPromotion promotion = (OfferPromotion) other;
        // The type is compared by reference; the other fields go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        return Intrinsics.areEqual(this.id, promotion.id) && this.type == promotion.type
                && Intrinsics.areEqual(this.name, promotion.name) && Intrinsics.areEqual(this.percent, promotion.percent)
                && Intrinsics.areEqual(this.criteria, promotion.criteria);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal promotions hash alike; null fields contribute
        // 0.
        return Objects.hash(this.id, this.type, this.name, this.percent, this.criteria);
    }
}
