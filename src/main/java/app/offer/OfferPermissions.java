/*
 * Immutable pair of an offer's stored pre-order and delivery flags, compared and hashed by value.
 */
package app.offer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stored permissions of an offer: whether it may be pre-ordered and delivered.
 */
public final class OfferPermissions {
    /**
     * Boxed, so it may hold null, which equals and hashCode treat apart from false: null hashes as
     * 0, false as 1237.
     */
    public final Boolean isPreOrderAllowed;
    public final Boolean isDeliveryAllowed;

    public OfferPermissions(Boolean isPreOrderAllowed, Boolean isDeliveryAllowed) {
        this.isPreOrderAllowed = isPreOrderAllowed;
        this.isDeliveryAllowed = isDeliveryAllowed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferPermissions)) {
            return false;
        }
        OfferPermissions permissions = (OfferPermissions) other;
        // Both flags must match, null against null included, for two permissions to be equal.
        return Intrinsics.areEqual(this.isPreOrderAllowed, permissions.isPreOrderAllowed)
                && Intrinsics.areEqual(this.isDeliveryAllowed, permissions.isDeliveryAllowed);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.isPreOrderAllowed, this.isDeliveryAllowed);
    }
}
