/*
 * Maps a delivery price entry to two nullable strings through the Gson names "price" and
 * "total_price_from". Neither value is parsed here; PriceComparator parses totalPriceFrom as a
 * float to order entries. Value equality and hashing cover both strings.
 */
package shop.preorder.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ShopPreOrderDeliveryPrice {

    /**
     * The SerializedName values are the JSON keys Gson reads and writes; the Java field names do
     * not affect the JSON.
     */
    @SerializedName("price")
    private final String price;
    @SerializedName("total_price_from")
    private final String totalPriceFrom;

    /**
     * Leaves both strings null; PriceComparator treats a null totalPriceFrom as a null value and
     * sorts it before any parsed price.
     */
    public ShopPreOrderDeliveryPrice() {
        this.price = null;
        this.totalPriceFrom = null;
    }

    public ShopPreOrderDeliveryPrice(String str, String str2) {
        this.price = str;
        this.totalPriceFrom = str2;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTotalPriceFrom() {
        return this.totalPriceFrom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopPreOrderDeliveryPrice)) {
            return false;
        }
        ShopPreOrderDeliveryPrice shopPreOrderDeliveryPrice = (ShopPreOrderDeliveryPrice) obj;
        return Intrinsics.areEqual(this.price, shopPreOrderDeliveryPrice.price) && Intrinsics.areEqual(this.totalPriceFrom, shopPreOrderDeliveryPrice.totalPriceFrom);
    }

    @Override
    public int hashCode() {
        String str = this.price;
        int i = 0;
        // The hash is 31 times the price's hash plus the hash of totalPriceFrom, with 0 standing
        // in for null, so an entry with both fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.totalPriceFrom;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShopPreOrderDeliveryPrice(price=");
        sb.append(this.price);
        sb.append(", totalPriceFrom=");
        sb.append(this.totalPriceFrom);
        sb.append(')');
        return sb.toString();
    }
}
