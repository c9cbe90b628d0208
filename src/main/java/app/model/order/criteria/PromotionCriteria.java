/*
 * Holds a promotion's conditions, a date range and a receipt total price, which Gson maps from
 * "date_range" and "receipt_total_price", and compares criteria by value. The price is kept as a
 * string and is never parsed.
 */
package app.model.order.criteria;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionCriteria {

    public PromotionCriteria() {
        this(null, null);
    }

    public PromotionCriteria(final DateRange dateRange, final String receiptTotalPrice) {
        this.dateRange = dateRange;
        this.receiptTotalPrice = receiptTotalPrice;
    }

    public final DateRange getDateRange() {
        return this.dateRange;
    }

    public final String getReceiptTotalPrice() {
        return this.receiptTotalPrice;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PromotionCriteria)) return false;

        final PromotionCriteria other = (PromotionCriteria) o;

        // DateRange does not override equals, so areEqual falls back to Object.equals. Two
        // criteria match on dateRange only when they share the same DateRange instance or both
        // have none.
        if (!Intrinsics.areEqual(this.dateRange, other.dateRange)) return false;
        if (!Intrinsics.areEqual(this.receiptTotalPrice, other.receiptTotalPrice)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        final DateRange dateRange = this.dateRange;
        // For the same reason dateRange.hashCode() is the identity hash, which keeps hashCode
        // consistent with equals.
        final int result = (dateRange == null ? 0 : dateRange.hashCode()) * 31;
        final String receiptTotalPrice = this.receiptTotalPrice;

        return result + (receiptTotalPrice != null ? receiptTotalPrice.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("PromotionCriteria(datesRange=")
                        .append(this.dateRange)
                        .append(", receiptTotalPrice=").append(this.receiptTotalPrice).append(')').toString();
    }

    @SerializedName("date_range")
    private final DateRange dateRange;

    @SerializedName("receipt_total_price")
    private final String receiptTotalPrice;

}
