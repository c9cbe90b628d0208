/*
 * Immutable per-shop summary of how many offers sit in a cart and their total price, with
 * value-based equality and a test for whether the cart holds anything.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;


public final class CartStatus {
    public final int offersCount;
    public final float offersPrice;
    public final int shopId;

    public CartStatus(int shopId2, int offersCount2, float offersPrice2) {
        this.shopId = shopId2;
        this.offersCount = offersCount2;
        this.offersPrice = offersPrice2;
    }

    /**
     * True if either the count or the price is positive: count 0 with price 0.5 gives true, while
     * count 0 with a price of 0 or below gives false.
     */
    public final boolean hasOffers() {
        return this.offersCount > 0 || this.offersPrice > ((float) 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartStatus)) {
            return false;
        }
        CartStatus cartStatus = (CartStatus) other;
        // Boxed Float comparison matches on bits, so NaN equals NaN while 0.0 and -0.0 differ,
        // which keeps equals consistent with floatToIntBits in hashCode.
        return this.shopId == cartStatus.shopId && this.offersCount == cartStatus.offersCount && Intrinsics.areEqual(Float.valueOf(this.offersPrice), Float.valueOf(cartStatus.offersPrice));
    }

    @Override
    public int hashCode() {
        return ((((this.shopId * 31) + this.offersCount) * 31) + Float.floatToIntBits(this.offersPrice));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CartStatus(shopId=");
        sb.append(this.shopId);
        sb.append(", offersCount=");
        sb.append(this.offersCount);
        sb.append(", offersPrice=");
        sb.append(this.offersPrice);
        sb.append(')');
        return sb.toString();
    }
}
