/*
 * Immutable value record for one cart entry: shop id, offer id, an order counter and an optional
 * weight, with equals, hashCode and toString over all four fields.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;


public final class Cart {
    public final int offerId;
    public final int orderCounter;
    /**
     * May be null; equals treats two nulls as equal, and a null weight adds 0 to the hash.
     */
    public final Float orderCounterWeight;
    public final int shopId;

    public Cart(int shopId2, int offerId2, int orderCounter2, Float orderCounterWeight2) {
        this.shopId = shopId2;
        this.offerId = offerId2;
        this.orderCounter = orderCounter2;
        this.orderCounterWeight = orderCounterWeight2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cart)) {
            return false;
        }
        Cart cart = (Cart) other;
        return this.shopId == cart.shopId && this.offerId == cart.offerId && this.orderCounter == cart.orderCounter && Intrinsics.areEqual(this.orderCounterWeight, cart.orderCounterWeight);
    }

    @Override
    public int hashCode() {
        // Example: shopId 1, offerId 2, orderCounter 3 gives ((1*31+2)*31+3)*31 = 31806, to which
        // the weight's hash is then added; int overflow wraps silently.
        int i = ((((this.shopId * 31) + this.offerId) * 31) + this.orderCounter) * 31;
        Float f = this.orderCounterWeight;
        return i + (f == null ? 0 : f.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Cart(shopId=");
        sb.append(this.shopId);
        sb.append(", offerId=");
        sb.append(this.offerId);
        sb.append(", orderCounter=");
        sb.append(this.orderCounter);
        sb.append(", orderCounterWeight=");
        sb.append(this.orderCounterWeight);
        sb.append(')');
        return sb.toString();
    }
}
