/*
 * Holds three optional price strings with value equality, hashing and a readable toString over all
 * three, in declaration order.
 */
package n.a.a.f.d.c.c.shop.schedule;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPreOrderDeliveryPricesRange {

    public final String deliveryPrice;
    public final String totalPriceFrom;
    public final String totalPriceUntil;

    public ShopPreOrderDeliveryPricesRange() {
        // Builds an all-null range, which equals any other all-null instance and hashes to 0.
        this(null, null, null);
    }

    public ShopPreOrderDeliveryPricesRange(String deliveryPrice, String totalPriceFrom, String totalPriceUntil) {
        this.deliveryPrice = deliveryPrice;
        this.totalPriceFrom = totalPriceFrom;
        this.totalPriceUntil = totalPriceUntil;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopPreOrderDeliveryPricesRange)) return false;

        ShopPreOrderDeliveryPricesRange that = (ShopPreOrderDeliveryPricesRange) other;

        // Prices are compared as text, not parsed, so "10" and "10.0" make two ranges unequal.
        if (!Intrinsics.areEqual(deliveryPrice, that.deliveryPrice)) return false;
        if (!Intrinsics.areEqual(totalPriceFrom, that.totalPriceFrom)) return false;
        if (!Intrinsics.areEqual(totalPriceUntil, that.totalPriceUntil)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null adds 0. For example, deliveryPrice "a" (hash 97) with the other two null gives 97
        // × 31 × 31 = 93,217.
        int result = (deliveryPrice != null ? deliveryPrice.hashCode() : 0);
        result = 31 * result + (totalPriceFrom != null ? totalPriceFrom.hashCode() : 0);
        result = 31 * result + (totalPriceUntil != null ? totalPriceUntil.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShopPreOrderDeliveryPricesRange("
                + "deliveryPrice=" + deliveryPrice
                + ", "
                + "totalPriceFrom=" + totalPriceFrom
                + ", "
                + "totalPriceUntil=" + totalPriceUntil
                + ')';
    }

}
