/*
 * Gives one weekday's pre-order window, read from week_day, time_from and time_to. The times stay
 * as raw strings. equals compares all three fields, and hashCode folds them with weekDay first.
 */
package app.shop.order.dto;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPreOrderScheduleDto {
    @com.google.gson.annotations.SerializedName("week_day")
    private int weekDay;
    @com.google.gson.annotations.SerializedName("time_from")
    private String timeFrom;
    @com.google.gson.annotations.SerializedName("time_to")
    private String timeUntil;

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
        if (!(other instanceof ShopPreOrderScheduleDto)) return false;

        ShopPreOrderScheduleDto that = (ShopPreOrderScheduleDto) other;
        if (this.weekDay != that.weekDay) return false;
        if (!Intrinsics.areEqual(this.timeFrom, that.timeFrom)) return false;
        if (!Intrinsics.areEqual(this.timeUntil, that.timeUntil)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fold order is weekDay, then timeFrom, then timeUntil. Example: weekDay 2 gives 62, then
        // (62 + timeFrom's hash) * 31, then timeUntil's hash is added.
        int temp = 31 * this.weekDay;
        int temp2 = (temp + this.timeFrom.hashCode()) * 31;
        return this.timeUntil.hashCode() + temp2;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ShopPreOrderScheduleDto(weekDay=").append(this.weekDay).append(", timeFrom=").append(this.timeFrom).append(", timeUntil=").append(this.timeUntil).append(')').toString();
    }
}
