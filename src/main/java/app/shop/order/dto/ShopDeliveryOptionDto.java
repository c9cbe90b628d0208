/*
 * Wraps one optional expected_readiness value for a single way of receiving an order. It compares,
 * hashes and prints by that value.
 */
package app.shop.order.dto;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDeliveryOptionDto {
    @com.google.gson.annotations.SerializedName("expected_readiness")
    private Integer expectedReadiness;

    public final Integer getExpectedReadiness() {
        return expectedReadiness;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopDeliveryOptionDto)) return false;

        ShopDeliveryOptionDto that = (ShopDeliveryOptionDto) other;
        if (!Intrinsics.areEqual(this.expectedReadiness, that.expectedReadiness)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Integer top = this.expectedReadiness;
        // Integer's hash is its own value, so readiness 15 hashes to 15, and null hashes to 0 just
        // as readiness 0 does.
        return top == null ? 0 : top.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ShopDeliveryOptionDto(expectedReadiness=").append(this.expectedReadiness).append(')').toString();
    }
}
