/*
 * Pairs a date range object with a receipt total price held as a string, both read by Gson from
 * date_range and receipt_total_price. equals and hashCode both treat either field as optional. So
 * two objects with neither field present are equal, and each hashes to 0.
 */
package app.promotion;

import app.data.coupon.range.DatesRangeDto;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionCriteriaDto {

    @com.google.gson.annotations.SerializedName("date_range")
    private DatesRangeDto datesRange;

    @com.google.gson.annotations.SerializedName("receipt_total_price")
    private String receiptTotalPrice;

    public final DatesRangeDto getDatesRange() {
        return datesRange;
    }

    public final String getReceiptTotalPrice() {
        return receiptTotalPrice;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PromotionCriteriaDto)) return false;

        final PromotionCriteriaDto that = (PromotionCriteriaDto) o;
        if (!Intrinsics.areEqual(datesRange, that.datesRange)) return false;
        if (!Intrinsics.areEqual(receiptTotalPrice, that.receiptTotalPrice)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = datesRange == null ? 0 : datesRange.hashCode();
        // Example: with no date range and a total of "100", the result is 31 * 0 +
        // "100".hashCode(), which is just the string's own hash.
        result = (31 * result) + (receiptTotalPrice == null ? 0 : receiptTotalPrice.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "PromotionCriteriaDto(datesRange=" + datesRange + ", receiptTotalPrice=" + receiptTotalPrice + ')';
    }
}
