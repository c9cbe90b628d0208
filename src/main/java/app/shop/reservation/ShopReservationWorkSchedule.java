/*
 * Describes one weekday's reservation window as start and end time strings plus an integer
 * weekday, with value equality, hashing and a string form.
 */
package app.shop.reservation;

import kotlin.jvm.internal.Intrinsics;

public final class ShopReservationWorkSchedule {
    public String timeFrom;
    public final String timeUntil;
    public final int weekDay;

    /**
     * Both times must be non-null: checkNotNullParameter throws, naming the parameter, before any
     * field is set. weekDay is stored with no range check.
     */
    public ShopReservationWorkSchedule(String timeFrom, String timeUntil, int weekDay) {
        Intrinsics.checkNotNullParameter(timeFrom, "timeFrom");
        Intrinsics.checkNotNullParameter(timeUntil, "timeUntil");
        this.timeFrom = timeFrom;
        this.timeUntil = timeUntil;
        this.weekDay = weekDay;
    }

    /**
     * Compares the time strings as text and weekDay as an int. The times are not parsed, so two
     * differently formatted strings for the same clock time are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopReservationWorkSchedule)) {
            return false;
        }
        ShopReservationWorkSchedule shopReservationWorkSchedule = (ShopReservationWorkSchedule) other;
        if (!Intrinsics.areEqual(this.timeFrom, shopReservationWorkSchedule.timeFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeUntil, shopReservationWorkSchedule.timeUntil)) {
            return false;
        }
        if (this.weekDay != shopReservationWorkSchedule.weekDay) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode on both strings with no null test, relying on the constructor's checks;
     * timeFrom stays assignable afterwards, so it must not be set to null. The result is (timeFrom
     * hash * 31 + timeUntil hash) * 31 + weekDay, so weekDay 3 adds 3 in the last step.
     */
    @Override
    public int hashCode() {
        int result = this.timeFrom.hashCode() * 31;
        result = (result + this.timeUntil.hashCode()) * 31;
        return result + this.weekDay;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShopReservationWorkSchedule(timeFrom=");
        sb.append(this.timeFrom);
        sb.append(", timeUntil=");
        sb.append(this.timeUntil);
        sb.append(", weekDay=");
        sb.append(this.weekDay);
        sb.append(')');
        return sb.toString();
    }
}
