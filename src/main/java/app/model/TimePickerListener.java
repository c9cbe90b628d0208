/*
 * Copies the hour and minute chosen in a TimePickerDialog into a shared Calendar, then hands that
 * Calendar to a callback; date, seconds and milliseconds stay as they were.
 */
package app.model;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final Function1 handleDateTime;

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        Calendar calendar = this.calendar;
        Function1 handleDateTime = this.handleDateTime;
        Intrinsics.checkNotNullParameter(handleDateTime, "$handleDateTime");
        // hourOfDay is on the 0 to 23 scale, matching HOUR_OF_DAY. A null calendar skips both
        // writes and the callback.
        if (calendar != null) {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        }
        if (calendar != null) {
            calendar.set(Calendar.MINUTE, minute);
        }
        if (calendar != null) {
            handleDateTime.invoke(calendar);
        }
    }

    public TimePickerListener(Calendar calendar, Function1 handleDateTime) {
        this.calendar = calendar;
        this.handleDateTime = handleDateTime;
    }
}
