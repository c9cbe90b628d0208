/*
 * Writes the date picked in a DatePickerDialog into a shared Calendar, then passes that same
 * Calendar to a callback; the time-of-day fields are left as they were.
 */
package app.model;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final Function1 handleDate;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        Function1 handleDate = this.handleDate;
        Intrinsics.checkNotNullParameter(handleDate, "$handleDate");
        // A null calendar turns the whole callback into a no-op. The picker's month is zero-based,
        // the same scale Calendar.MONTH uses, so it is stored unchanged.
        if (calendar != null) {
            calendar.set(Calendar.YEAR, year);
        }
        if (calendar != null) {
            calendar.set(Calendar.MONTH, month);
        }
        if (calendar != null) {
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }
        if (calendar != null) {
            handleDate.invoke(calendar);
        }
    }

    public DatePickerListener(Calendar calendar, Function1 handleDate) {
        this.calendar = calendar;
        this.handleDate = handleDate;
    }
}
