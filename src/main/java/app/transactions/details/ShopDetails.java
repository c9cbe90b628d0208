/*
 * Holds the id and name of the shop involved in a transaction, mapped by Gson from the id and name
 * keys; equality and hashing use both fields.
 */
package app.transactions.details;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDetails
{
    @SerializedName("id")
    private int shopId;
    @SerializedName("name")
    private String shopName;

    public final String getShopName() {
        return this.shopName;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShopDetails)) {
            return false;
        }
        final ShopDetails shopDetails = (ShopDetails) o;
        return this.shopId == shopDetails.shopId && Intrinsics.areEqual(this.shopName, shopDetails.shopName);
    }

    /**
     * Adds the name's hash to 31 times the id, so id 5 with a name hashing to 10 yields 10 + 155 =
     * 165.
     */
    @Override
    public int hashCode() {
        return this.shopName.hashCode() + this.shopId * 31;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ShopTransactionDetailsDto(id=");
        sb.append(this.shopId);
        sb.append(", name=");
        return sb.append(this.shopName).append(')').toString();
    }
}
