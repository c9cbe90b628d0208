/*
 * Wraps the order number of a transaction, read from the order_number key as a string. Equality
 * and hashing both rest on that single value, so two instances with the same number are
 * interchangeable in sets and maps.
 */
package app.transactions.details;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetails
{
    @SerializedName("order_number")
    private String orderNumber;

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderDetails)) {
            return false;
        }
        final OrderDetails orderDetails = (OrderDetails) o;
        return Intrinsics.areEqual(this.orderNumber, orderDetails.orderNumber);
    }

    /**
     * Returns the order number's own string hash, which stays consistent with equals since both
     * use only that field.
     */
    @Override
    public int hashCode() {
        return this.orderNumber.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("OrderTransactionDetailsDto(number=").append(this.orderNumber).append(')').toString();
    }
}
