/*
 * Formats ISO-style date strings for display in the device's time zone, and holds a fixed earliest
 * birth date computed once from the current year. Null or empty input yields an empty string
 * rather than an exception.
 */
package app.model;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

import app.extensions.AppExtensions;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormatUtils {
    public static final DateFormatUtils INSTANCE = new DateFormatUtils();
    // January 10th of the year fourteen years before the current one.
    public static final Calendar minBirthDate;

    static {
        Calendar calendar = Calendar.getInstance();
        // The year is read when the class first loads, so the value does not move if the app keeps
        // running into a new year.
        calendar.set(1, AppExtensions.calendarNow().get(1) - 14);
        calendar.set(2, 0);
        calendar.set(5, 10);
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()\n        .a\u2026AY_OF_MONTH,10)\n        }");
        minBirthDate = calendar;
    }

    public static final String formatDate(String date, boolean fullDate) {
        if (date == null || date.length() == 0) {
            return "";
        }
        // A true fullDate picks the date-only pattern; false also appends hours and minutes.
        return formatDateTime(fullDate ? "dd.MM.yyyy" : "dd.MM.yyyy HH:mm", date);
    }

    public static final String formatDateTime(String pattern, String dateTime) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        if (dateTime == null || dateTime.length() == 0) {
            return "";
        }
        // Joda's ISO parser reads the string, so text that is not an ISO timestamp throws. The
        // instant is shifted to the device zone before formatting, so an offset in the input
        // changes the hour shown.
        String formatted = new DateTime(dateTime).withZone(DateTimeZone.getDefault()).withChronology(ISOChronology.getInstance()).toString(pattern);
        Intrinsics.checkNotNullExpressionValue(formatted, "DateTime(dateTime)\n     \u2026       .toString(pattern)");
        return formatted;
    }
}
