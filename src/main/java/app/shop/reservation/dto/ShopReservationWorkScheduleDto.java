/*
 * Gives one weekday's reservation hours from the time_from, time_to and week_day keys. The times
 * stay as raw strings. equals checks both times before the weekday, and hashCode folds the fields
 * in the same order.
 */
package app.shop.reservation.dto;

import kotlin.jvm.internal.Intrinsics;

public final class ShopReservationWorkScheduleDto {
    @com.google.gson.annotations.SerializedName("time_from")
    private String timeFrom;
    /**
     * The JSON key is time_to but the Java name is timeUntil, as in the pre-order schedule. Here
     * the weekday comes last in the field order.
     */
    @com.google.gson.annotations.SerializedName("time_to")
    private String timeUntil;
    @com.google.gson.annotations.SerializedName("week_day")
    private int weekDay;

    public final String getTimeFrom() {
        return timeFrom;
    }

    public final String getTimeUntil() {
        return timeUntil;
    }

    public final int getWeekDay() {
        return weekDay;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopReservationWorkScheduleDto)) return false;

        ShopReservationWorkScheduleDto that = (ShopReservationWorkScheduleDto) other;
        if (!Intrinsics.areEqual(this.timeFrom, that.timeFrom)) return false;
        if (!Intrinsics.areEqual(this.timeUntil, that.timeUntil)) return false;
        if (this.weekDay != that.weekDay) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null time_from or time_to hashes as 0, consistent with equals, which
        // tolerates it. The weekday is added last without a multiply.
        int temp = 31 * (this.timeFrom == null ? 0 : this.timeFrom.hashCode());
        // Example: both times null and weekDay 3 give (0 + 0) * 31 + 3 = 3.
        return (temp + (this.timeUntil == null ? 0 : this.timeUntil.hashCode())) * 31 + this.weekDay;
    }

    @Override
    public String toString() {
        // Prints the fields in the same order equals checks them; a missing time prints as "null".
        return new StringBuilder().append("ShopReservationWorkScheduleDto(timeFrom=").append(this.timeFrom).append(", timeUntil=").append(this.timeUntil).append(", weekDay=").append(this.weekDay).append(')').toString();
    }
}
