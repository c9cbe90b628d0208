/*
 * Wraps one nullable Integer, expectedReadiness, with value semantics: two instances are equal
 * when both values are equal or both are null, and the hash is that Integer's hash, or 0 when it
 * is null.
 */
package shop.preorder.model;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPreOrderDeliveryOption {

    public final Integer expectedReadiness;

    /**
     * Produces the same state as passing null to the other constructor, so the two instances
     * compare equal.
     */
    public ShopPreOrderDeliveryOption() {
        this.expectedReadiness = null;
    }

    public ShopPreOrderDeliveryOption(Integer num) {
        this.expectedReadiness = num;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopPreOrderDeliveryOption)) {
            return false;
        }
        return Intrinsics.areEqual(this.expectedReadiness, ((ShopPreOrderDeliveryOption) obj).expectedReadiness);
    }

    @Override
    public int hashCode() {
        Integer num = this.expectedReadiness;
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ShopPreOrderDeliveryOption(expectedReadiness=").append(this.expectedReadiness).append(')').toString();
    }
}
