package app.preorder.offer;

import h.s.b.p;

/**
 * One receipt line: an offer, its quantity and price strings, all filled from JSON.
 */
public final class PreOrderReceiptDto {

    @b.g.d.q.b_2("offer")
    private PreOrderOfferDto offer;

    /**
     * Float rather than int, so a count can be fractional when the line is sold by weight unit.
     */
    @b.g.d.q.b_2("count")
    private float count;

    @b.g.d.q.b_2("price")
    private String price;

    @b.g.d.q.b_2("discount_price")
    private String discountPrice;

    @b.g.d.q.b_2("weight_unit")
    private String weightUnit;

    public final PreOrderOfferDto getOffer() {
        return offer;
    }

    public final float getCount() {
        return count;
    }

    public final String getPrice() {
        return price;
    }

    public final String getDiscountPrice() {
        return discountPrice;
    }

    public final String getWeightUnit() {
        return weightUnit;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PreOrderReceiptDto)) return false;

        final PreOrderReceiptDto that = (PreOrderReceiptDto) o;
        // The float count is boxed before the comparison, so NaN equals NaN and 0.0 differs from
        // -0.0, matching floatToIntBits in hashCode.
        if (!p.b(this.count, that.count)) return false;
        if (!p.b(this.price, that.price)) return false;
        if (!p.b(this.discountPrice, that.discountPrice)) return false;
        if (!p.b(this.weightUnit, that.weightUnit)) return false;
        if (!p.b(this.offer, that.offer)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(count);
        // price and offer are hashed without null guards and throw if absent, while discountPrice
        // and weightUnit may be null.
        result = (31 * result) + price.hashCode();
        result = (31 * result) + (discountPrice == null ? 0 : discountPrice.hashCode());
        result = (31 * result) + (weightUnit == null ? 0 : weightUnit.hashCode());
        result = (31 * result) + offer.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PreOrderReceiptDto(count=" + count
                + ", price=" + price
                + ", discountPrice=" + discountPrice
                + ", weightUnit=" + weightUnit
                + ", offer=" + offer
                + ')';
    }
}
