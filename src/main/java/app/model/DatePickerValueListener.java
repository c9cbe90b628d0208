/*
 * Keeps a booking's date and time selection from landing on a time that has already passed today.
 * The listener reacts to changes of the picker whose value indexes times, and it reads the
 * separate datePicker, whose value indexes clientFormatDates. When today is selected and the
 * chosen time is earlier than currentTime, it moves the time forward; if today has no later time,
 * it also moves the date on by one.
 */
package app.model;

import android.app.Activity;
import android.widget.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import app.extensions.AppExtensions;

public final class DatePickerValueListener implements NumberPicker.OnValueChangeListener {
    public final Activity activity;
    public final String[] clientFormatDates;
    public final NumberPicker datePicker;
    public final String[] times;
    public final String currentTime;

    public DatePickerValueListener(Activity activity, String[] clientFormatDates, NumberPicker datePicker, String[] times, String currentTime) {
        this.activity = activity;
        this.clientFormatDates = clientFormatDates;
        this.datePicker = datePicker;
        this.times = times;
        this.currentTime = currentTime;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        AppExtensions.vibrate(this.activity, 25L);
        // Times compare as strings, so they must share one zero-padded format: with times 10:00,
        // 12:00 and 14:00 and currentTime 11:30, picking 10:00 snaps to 12:00, while a time equal
        // to currentTime is kept.
        if (Intrinsics.areEqual(this.clientFormatDates[this.datePicker.getValue()], this.activity.getString(R.string.book_date_today)) && this.times[picker.getValue()].compareTo(this.currentTime) < 0) {
            String[] times = this.times;
            String current = this.currentTime;
            // first time after the current one, -1 if there is none
            int index = -1;
            for (int i = 0; i < times.length; i++) {
                if (times[i].compareTo(current) > 0) {
                    index = i;
                    break;
                }
            }
            if (index == -1 && this.datePicker.getValue() < this.datePicker.getMaxValue()) {
                // No later time today: the date moves on to the next day with its first time.
                this.datePicker.setValue(this.datePicker.getValue() + 1);
                index = 0;
            }
            picker.setValue(index);
        }
    }
}
