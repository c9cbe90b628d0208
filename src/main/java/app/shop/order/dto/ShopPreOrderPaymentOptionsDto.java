/*
 * Groups one payment option for each of three ways to receive a pre-order. Each option sits under
 * an upper-case JSON key: IN_PLACE, DELIVERY or TAKEAWAY. The layout mirrors the delivery options
 * group but holds ShopPaymentOptionDto values. A missing key leaves its slot null. equals,
 * hashCode and toString delegate to the nested objects.
 */
package app.shop.order.dto;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPreOrderPaymentOptionsDto {
    /**
     * These keys must match the delivery options group exactly, because both groups describe the
     * same three ways of receiving an order.
     */
    @com.google.gson.annotations.SerializedName("IN_PLACE")
    private ShopPaymentOptionDto inPlace;
    @com.google.gson.annotations.SerializedName("DELIVERY")
    private ShopPaymentOptionDto delivery;
    @com.google.gson.annotations.SerializedName("TAKEAWAY")
    private ShopPaymentOptionDto takeaway;

    public final ShopPaymentOptionDto getDelivery() {
        return delivery;
    }

    public final ShopPaymentOptionDto getInPlace() {
        return inPlace;
    }

    public final ShopPaymentOptionDto getTakeaway() {
        return takeaway;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopPreOrderPaymentOptionsDto)) return false;

        ShopPreOrderPaymentOptionsDto that = (ShopPreOrderPaymentOptionsDto) other;
        if (!Intrinsics.areEqual(this.inPlace, that.inPlace)) return false;
        if (!Intrinsics.areEqual(this.delivery, that.delivery)) return false;
        if (!Intrinsics.areEqual(this.takeaway, that.takeaway)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        ShopPaymentOptionDto top = this.inPlace;
        // Fold order is inPlace, delivery, takeaway, and a null slot counts as 0. Example: inPlace
        // hashing to 962 with the other two null gives 31*962=29822, then 31*29822=924482, then
        // 924482+0=924482.
        int temp = 31 * (top == null ? 0 : top.hashCode());
        ShopPaymentOptionDto middle = this.delivery;
        int temp2 = 31 * (temp + (middle == null ? 0 : middle.hashCode()));
        ShopPaymentOptionDto bottom = this.takeaway;
        return temp2 + (bottom != null ? bottom.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ShopPreOrderPaymentOptionsDto(inPlace=").append(this.inPlace).append(", delivery=").append(this.delivery).append(", takeaway=").append(this.takeaway).append(')').toString();
    }
}
