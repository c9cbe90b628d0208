/*
 * Describes one line of a pre-order receipt read by Gson: the offer it refers to, a float count, a
 * price and a discount price kept as strings, and a weight unit. equals checks the count first,
 * then the three strings, then calls PreOrderOfferDto.equals on the nested offer. Two receipts
 * therefore match only when their offers match in id, name and thumbnail image.
 */
package app.preorder.offer;

import kotlin.jvm.internal.Intrinsics;

public final class PreOrderReceiptDto {

    @com.google.gson.annotations.SerializedName("offer")
    private PreOrderOfferDto offer;

    @com.google.gson.annotations.SerializedName("count")
    private float count;

    @com.google.gson.annotations.SerializedName("price")
    private String price;

    @com.google.gson.annotations.SerializedName("discount_price")
    private String discountPrice;

    @com.google.gson.annotations.SerializedName("weight_unit")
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
        // Float.compare is used instead of ==, which keeps equals consistent with the
        // floatToIntBits hash. Two NaN counts compare equal, while 0.0f and -0.0f compare unequal,
        // so receipts that differ only in the sign of a zero count are not equal.
        if (Float.compare(this.count, that.count) != 0) return false;
        if (!Intrinsics.areEqual(this.price, that.price)) return false;
        if (!Intrinsics.areEqual(this.discountPrice, that.discountPrice)) return false;
        if (!Intrinsics.areEqual(this.weightUnit, that.weightUnit)) return false;
        if (!Intrinsics.areEqual(this.offer, that.offer)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(count);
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
