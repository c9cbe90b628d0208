/*
 * Holds a latitude and longitude as strings and compares locations by value over both fields; the
 * no-argument constructor leaves both null.
 */
package app.booking2;

import kotlin.jvm.internal.Intrinsics;

public final class ShopLocation {

    public ShopLocation() {
        this(null, null);
    }

    public ShopLocation(final String latitude, final String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ShopLocation)) return false;

        final ShopLocation other = (ShopLocation) o;

        // Intrinsics.areEqual counts two nulls as equal, so two empty locations are equal.
        if (!Intrinsics.areEqual(this.latitude, other.latitude)) return false;
        if (!Intrinsics.areEqual(this.longitude, other.longitude)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        final String latitude = this.latitude;
        // For example, latitude "a" and longitude null give 97 * 31 + 0 = 3007, and both null give
        // 0.
        final int result = (latitude == null ? 0 : latitude.hashCode()) * 31;
        final String longitude = this.longitude;

        return result + (longitude != null ? longitude.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ShopLocation(latitude=")
                        .append(this.latitude)
                        .append(", longitude=").append(this.longitude).append(')').toString();
    }

    /**
     * Nothing parses or checks these strings; any value, including null, is kept as given.
     */
    public final String latitude;
    public final String longitude;

}
