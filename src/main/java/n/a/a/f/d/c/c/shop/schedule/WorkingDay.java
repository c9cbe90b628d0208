/*
 * Pairs a WeekDay with a start and an end time given as strings, all three required non-null. Two
 * checks single out the grouped MON_FRI and SAT_SUN values, and describe turns the entry into one
 * display line.
 */
package n.a.a.f.d.c.c.shop.schedule;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay;

public final class WorkingDay {
    public final WeekDay weekDay;
    public final String timeFrom;
    public final String timeUntil;

    public WorkingDay(WeekDay weekDay, String timeFrom, String timeUntil)  {
        // A null in any argument fails here before any field is set.
        Intrinsics.checkNotNullParameter(weekDay, "weekDay");
        Intrinsics.checkNotNullParameter(timeFrom, "timeFrom");
        Intrinsics.checkNotNullParameter(timeUntil, "timeUntil");
        this.weekDay = weekDay;
        this.timeFrom = timeFrom;
        this.timeUntil = timeUntil;
    }

    /**
     * Only MON_FRI yields true; single weekdays, SATURDAY, SUNDAY and any other constant handled
     * by default yield false.
     */
    public final boolean isMonFri() {
        switch (this.weekDay)  {
            case MON_FRI:
                return true;
            case SAT_SUN:
                return false;
            case MONDAY:
            case TUESDAY:
            case WEDNESDAY:
            case THURSDAY:
            case FRIDAY:
                return false;
            case SATURDAY:
            case SUNDAY:
                return false;
            default:
                return false;
        }
    }


    /**
     * Only SAT_SUN yields true, so at most one of isMonFri and isSatSun can be true for a given
     * entry.
     */
    public final boolean isSatSun() {
        switch (this.weekDay) {
            case MON_FRI:
                return false;
            case SAT_SUN:
                return true;
            case MONDAY:
            case TUESDAY:
            case WEDNESDAY:
            case THURSDAY:
            case FRIDAY:
                return false;
            case SATURDAY:
            case SUNDAY:
                return false;
            default:
                return false;
        }
    }


    /**
     * The times are inserted as given, without parsing. For example, timeFrom "09:00" and
     * timeUntil "18:00" give the localized day name followed by " 09:00 - 18:00".
     */
    public final String describe(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.weekDay.toLocalizedString(context) + " " + this.timeFrom + " - " + this.timeUntil;
    }

}
