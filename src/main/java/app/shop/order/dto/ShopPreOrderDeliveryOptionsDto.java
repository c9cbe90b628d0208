/*
 * Groups one delivery option for each of three ways to receive a pre-order. Each option sits under
 * an upper-case JSON key: IN_PLACE, DELIVERY or TAKEAWAY. Any of the three may be null when its
 * key is missing. equals delegates to ShopDeliveryOptionDto.equals, and hashCode combines the
 * three nested hashes. Two groups match only when all three slots match, with null matching null.
 */
package app.shop.order.dto;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPreOrderDeliveryOptionsDto {
    /**
     * The keys are upper-case enum-style names, unlike the snake_case keys used elsewhere, so
     * renaming them breaks parsing.
     */
    @com.google.gson.annotations.SerializedName("IN_PLACE")
    private ShopDeliveryOptionDto inPlace;
    @com.google.gson.annotations.SerializedName("DELIVERY")
    private ShopDeliveryOptionDto delivery;
    @com.google.gson.annotations.SerializedName("TAKEAWAY")
    private ShopDeliveryOptionDto takeaway;

    public final ShopDeliveryOptionDto getDelivery() {
        return delivery;
    }

    public final ShopDeliveryOptionDto getInPlace() {
        return inPlace;
    }

    public final ShopDeliveryOptionDto getTakeaway() {
        return takeaway;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopPreOrderDeliveryOptionsDto)) return false;

        ShopPreOrderDeliveryOptionsDto that = (ShopPreOrderDeliveryOptionsDto) other;
        if (!Intrinsics.areEqual(this.inPlace, that.inPlace)) return false;
        if (!Intrinsics.areEqual(this.delivery, that.delivery)) return false;
        if (!Intrinsics.areEqual(this.takeaway, that.takeaway)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        ShopDeliveryOptionDto top = this.inPlace;
        // Fold order is inPlace, delivery, takeaway, and a null slot counts as 0. Example:
        // expected readiness values 10, null and 20 give 31*10=310, then 31*(310+0)=9610, then
        // 9610+20=9630.
        int temp = 31 * (top == null ? 0 : top.hashCode());
        ShopDeliveryOptionDto middle = this.delivery;
        int temp2 = 31 * (temp + (middle == null ? 0 : middle.hashCode()));
        ShopDeliveryOptionDto bottom = this.takeaway;
        return temp2 + (bottom != null ? bottom.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ShopPreOrderDeliveryOptionsDto(inPlace=").append(this.inPlace).append(", delivery=").append(this.delivery).append(", takeaway=").append(this.takeaway).append(')').toString();
    }
}
