/*
 * Holds a shop's reservation limits and whether it is fully reserved. Every field is boxed, so a
 * value the JSON leaves out stays null and is not mistaken for zero or false. Gson uses the public
 * no-argument constructor when one exists, so every key the payload omits keeps the null set
 * there. equals, hashCode and toString all work on the four fields in declaration order.
 */
package app.shop.reservation.dto;

import kotlin.jvm.internal.Intrinsics;

public final class ShopReservationConfigurationDto {
    /**
     * The minimum and maximum guest counts are read separately, and nothing here checks that the
     * minimum is at most the maximum.
     */
    @com.google.gson.annotations.SerializedName("min_guests_count")
    private Integer minGuestsCount;
    @com.google.gson.annotations.SerializedName("max_guests_count")
    private Integer maxGuestsCount;
    @com.google.gson.annotations.SerializedName("min_reservation_time")
        private Integer minReservationTime;
    @com.google.gson.annotations.SerializedName("fully_reserved")
        private Boolean fullyReserved;

    /**
     * Sets all four fields to null explicitly, which is also what Gson leaves in place for omitted
     * keys.
     */
    public ShopReservationConfigurationDto() {
        this.minGuestsCount = null;
        this.maxGuestsCount = null;
        this.minReservationTime = null;
        this.fullyReserved = null;
    }

    public final Boolean getFullyReserved() {
        return fullyReserved;
    }

    public final Integer getMaxGuestsCount() {
        return maxGuestsCount;
    }

    public final Integer getMinGuestsCount() {
        return minGuestsCount;
    }

    public final Integer getMinReservationTime() {
        return minReservationTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopReservationConfigurationDto)) return false;

        ShopReservationConfigurationDto that = (ShopReservationConfigurationDto) other;
        // Intrinsics.areEqual makes a null on both sides count as equal, so two configurations
        // that both lack a value still match.
        if (!Intrinsics.areEqual(this.minGuestsCount, that.minGuestsCount)) return false;
        if (!Intrinsics.areEqual(this.maxGuestsCount, that.maxGuestsCount)) return false;
        if (!Intrinsics.areEqual(this.minReservationTime, that.minReservationTime)) return false;
        if (!Intrinsics.areEqual(this.fullyReserved, that.fullyReserved)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Integer top = this.minGuestsCount;
        // A null field counts as 0. Boolean hashes as 1231 for true and 1237 for false. Example:
        // min guests 2 with everything else null gives 62, then 1922, then 59582, then 59582.
        int temp = 31 * (top == null ? 0 : top.hashCode());
        Integer middle = this.maxGuestsCount;
        int temp2 = 31 * (temp + (middle == null ? 0 : middle.hashCode()));
        Integer middleBottom = this.minReservationTime;
        int temp3 = 31 * (temp2 + (middleBottom == null ? 0 : middleBottom.hashCode()));
        Boolean bottom = this.fullyReserved;
        return temp3 + (bottom != null ? bottom.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ShopReservationConfigurationDto(minGuestsCount=").append(this.minGuestsCount).append(", maxGuestsCount=").append(this.maxGuestsCount).append(", minReservationTime=").append(this.minReservationTime).append(", fullyReserved=").append(this.fullyReserved).append(')').toString();
    }
}
