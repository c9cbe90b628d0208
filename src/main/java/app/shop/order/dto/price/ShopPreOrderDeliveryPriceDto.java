/*
 * Carries a delivery price and the order total it applies from, both kept as the strings found in
 * the JSON. equals, hashCode and toString use both fields.
 */
package app.shop.order.dto.price;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPreOrderDeliveryPriceDto {
    @SerializedName("price")
    private String price;
    @SerializedName("total_price_from")
    private String totalPriceFrom;

    public final String getPrice() {
        return price;
    }

    public final String getTotalPriceFrom() {
        return totalPriceFrom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopPreOrderDeliveryPriceDto)) return false;

        ShopPreOrderDeliveryPriceDto that = (ShopPreOrderDeliveryPriceDto) other;
        if (!Intrinsics.areEqual(this.price, that.price)) return false;
        if (!Intrinsics.areEqual(this.totalPriceFrom, that.totalPriceFrom)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // price is folded first, then totalPriceFrom is added: price.hashCode()*31 +
        // totalPriceFrom.hashCode().
        int temp = this.price.hashCode() * 31;
        return this.totalPriceFrom.hashCode() + temp;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ShopPreOrderDeliveryPriceDto(price=").append(this.price).append(", totalPriceFrom=").append(this.totalPriceFrom).append(')').toString();
    }
}
