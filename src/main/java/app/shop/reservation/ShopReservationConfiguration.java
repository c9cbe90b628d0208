/*
 * Holds a shop's reservation limits (guest count bounds, a minimum reservation time and a fully
 * reserved flag) as four nullable, mutable fields with value equality, hashing and a string form.
 */
package app.shop.reservation;

import kotlin.jvm.internal.Intrinsics;

public final class ShopReservationConfiguration {
    public Integer minGuestsCount;
    public Integer maxGuestsCount;
    public Integer minReservationTime;
    public Boolean fullyReserved;

    /**
     * Leaves all four fields null; equals treats such an instance as equal to any other all-null
     * configuration.
     */
    public ShopReservationConfiguration() {
        this(null, null, null, null);
    }

    /**
     * Stores the values as given; nothing checks that minGuestsCount is at most maxGuestsCount or
     * that any value is positive.
     */
    public ShopReservationConfiguration(Integer minGuestsCount, Integer maxGuestsCount, Integer minReservationTime, Boolean fullyReserved) {
        this.minGuestsCount = minGuestsCount;
        this.maxGuestsCount = maxGuestsCount;
        this.minReservationTime = minReservationTime;
        this.fullyReserved = fullyReserved;
    }

    /**
     * Compares all four fields with null-safe equality, so a null matches only a null. Because
     * every field is mutable, the result can change after either instance is modified.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopReservationConfiguration)) {
            return false;
        }
        ShopReservationConfiguration shopReservationConfiguration = (ShopReservationConfiguration) other;
        if (!Intrinsics.areEqual((Object) this.minGuestsCount, (Object) shopReservationConfiguration.minGuestsCount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.maxGuestsCount, (Object) shopReservationConfiguration.maxGuestsCount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.minReservationTime, (Object) shopReservationConfiguration.minReservationTime)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fullyReserved, (Object) shopReservationConfiguration.fullyReserved)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from minGuestsCount's hash rather than from 0 and multiplies by 31 before adding each
     * later field. With all fields null the result is 0.
     */
    @Override
    public int hashCode() {
        Integer minGuestsCount = this.minGuestsCount;
        int result = minGuestsCount == null ? 0 : minGuestsCount.hashCode();
        Integer maxGuestsCount = this.maxGuestsCount;
        result = result * 31 + (maxGuestsCount == null ? 0 : maxGuestsCount.hashCode());
        Integer minReservationTime = this.minReservationTime;
        result = result * 31 + (minReservationTime == null ? 0 : minReservationTime.hashCode());
        Boolean fullyReserved = this.fullyReserved;
        result = result * 31 + (fullyReserved == null ? 0 : fullyReserved.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShopReservationConfiguration(minGuestsCount=");
        sb.append(this.minGuestsCount);
        sb.append(", maxGuestsCount=");
        sb.append(this.maxGuestsCount);
        sb.append(", minReservationTime=");
        sb.append(this.minReservationTime);
        sb.append(", fullyReserved=");
        sb.append(this.fullyReserved);
        sb.append(')');
        return sb.toString();
    }
}
