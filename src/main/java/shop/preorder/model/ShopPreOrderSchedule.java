/*
 * Describes one pre-order time window: a week day number plus "time_from" and "time_to" strings,
 * mapped through Gson. The time strings are stored as given, unparsed, and the week day is not
 * range-checked. hashCode calls hashCode on both strings directly, relying on the constructor's
 * null checks.
 */
package shop.preorder.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ShopPreOrderSchedule {

    @SerializedName("time_from")
    private final String timeFrom;
    @SerializedName("time_to")
    private final String timeUntil;
    @SerializedName("week_day")
    private final int weekDay;

    /**
     * Both time strings must be non-null; checkNotNullParameter checks them before any field is assigned.
     */
    public ShopPreOrderSchedule(int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "timeFrom");
        Intrinsics.checkNotNullParameter(str2, "timeUntil");
        this.weekDay = i;
        this.timeFrom = str;
        this.timeUntil = str2;
    }

    public final String getTimeFrom() {
        return this.timeFrom;
    }

    public final String getTimeUntil() {
        return this.timeUntil;
    }

    public final int getWeekDay() {
        return this.weekDay;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopPreOrderSchedule)) {
            return false;
        }
        ShopPreOrderSchedule shopPreOrderSchedule = (ShopPreOrderSchedule) obj;
        // The primitive week day is compared first and the strings only after it; the strings
        // never need a null check because the constructor rejects null.
        return this.weekDay == shopPreOrderSchedule.weekDay && Intrinsics.areEqual(this.timeFrom, shopPreOrderSchedule.timeFrom) && Intrinsics.areEqual(this.timeUntil, shopPreOrderSchedule.timeUntil);
    }

    @Override
    public int hashCode() {
        // Evaluates as (weekDay * 31 + timeFrom hash) * 31 + timeUntil hash. For example, week day
        // 1 with "a" (hash 97) and "b" (hash 98) gives (31 + 97) * 31 + 98, which is 4066.
        return this.timeUntil.hashCode() + (this.timeFrom.hashCode() + this.weekDay * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShopPreOrderSchedule(weekDay=");
        sb.append(this.weekDay);
        sb.append(", timeFrom=");
        sb.append(this.timeFrom);
        sb.append(", timeUntil=");
        sb.append(this.timeUntil);
        sb.append(')');
        return sb.toString();
    }
}
