/*
 * Applies the time-snapping rule when the picker whose value indexes clientFormatDates changes,
 * and reads the separate timePicker, whose value indexes times. When the newly chosen date is
 * today and the selected time is already earlier than currentTime, the time moves to the first
 * later slot. If today has none, the changed picker steps one date further and the time goes to
 * the first slot.
 */
package app.model;

import android.app.Activity;
import android.widget.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import app.extensions.AppExtensions;

public final class TimePickerValueListener implements NumberPicker.OnValueChangeListener {
    public final Activity activity;
    public final String[] clientFormatDates;
    public final String[] times;
    public final NumberPicker timePicker;
    public final String currentTime;

    public TimePickerValueListener(Activity activity, String[] clientFormatDates, String[] times, NumberPicker timePicker, String currentTime) {
        this.activity = activity;
        this.clientFormatDates = clientFormatDates;
        this.times = times;
        this.timePicker = timePicker;
        this.currentTime = currentTime;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        AppExtensions.vibrate(this.activity, 25L);
        // String comparison needs one zero-padded format: with currentTime 18:30 and times that
        // end at 18:00, switching to today finds no later time and moves the date on, unless today
        // is the last date.
        if (Intrinsics.areEqual(this.clientFormatDates[numberPicker.getValue()], this.activity.getString(R.string.book_date_today)) && this.times[this.timePicker.getValue()].compareTo(this.currentTime) < 0) {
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
            if (index == -1 && numberPicker.getValue() < numberPicker.getMaxValue()) {
                // No later time today: the date moves on to the next day with its first time.
                numberPicker.setValue(numberPicker.getValue() + 1);
                index = 0;
            }
            this.timePicker.setValue(index);
        }
    }
}
