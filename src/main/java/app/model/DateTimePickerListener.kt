/*
 * Chains date and time selection. Once a date is picked, it writes the date into the given
 * Calendar, reports it, then builds and shows a BoundedTimePickerDialog seeded with the initial
 * hour and minute. The new dialog is stored in the caller's Ref so the caller can reach it later.
 * The optional min and max Calendars supply only their hour and minute as the dialog's bounds.
 */
package app.model

import androidx.core.content.ContextCompat
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.Button
import android.widget.DatePicker
import io.uployal.barleyandhops.R
import java.util.Calendar
import kotlin.jvm.internal.Ref

class DateTimePickerListener(
    private val date: Calendar?,
    private val timePickerDialog: Ref.ObjectRef<BoundedTimePickerDialog>,
    private val context: Context,
    private val initialHour: Int,
    private val initialMinute: Int,
    private val minTime: Calendar?,
    private val maxTime: Calendar?,
    private val handleDateTime: (Calendar) -> Unit
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker, selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
        date?.set(Calendar.YEAR, selectedYear)
        date?.set(Calendar.MONTH, selectedMonth)
        date?.set(Calendar.DAY_OF_MONTH, selectedDay)
        // The date is reported at once, before any time is chosen. With a null Calendar, nothing
        // is set or reported.
        date?.let(handleDateTime)

        timePickerDialog.element = BoundedTimePickerDialog(
            context,
            R.style.AppSpinnerTimePickerStyle,
            TimePickerListener(date, handleDateTime),
            initialHour, initialMinute, true
        )
        // Only HOUR_OF_DAY and MINUTE are read. For example, a minTime of 09:30 on any day sets
        // minHour 9 and minMinute 30.
        if (minTime != null) {
            val minHour = minTime.get(Calendar.HOUR_OF_DAY)
            val minMinute = minTime.get(Calendar.MINUTE)
            timePickerDialog.element.minHour = minHour
            timePickerDialog.element.minMinute = minMinute
        }
        if (maxTime != null) {
            timePickerDialog.element?.let {
                val maxHour = maxTime.get(Calendar.HOUR_OF_DAY)
                val maxMinute = maxTime.get(Calendar.MINUTE)
                it.maxHour = maxHour
                it.maxMinute = maxMinute
            }
        }
        timePickerDialog.element?.window?.setBackgroundDrawableResource(R.drawable.background_layout_clickable)
        // The dialog's buttons are available only after show(), so recoloring them must follow it.
        timePickerDialog.element?.show()

        (timePickerDialog.element?.getButton(DialogInterface.BUTTON_NEGATIVE) as Button?)?.setTextColor(
            ContextCompat.getColor(context, R.color.colorBranded)
        )
        (timePickerDialog.element?.getButton(DialogInterface.BUTTON_POSITIVE) as Button?)?.setTextColor(
            ContextCompat.getColor(context, R.color.colorBranded)
        )
    }
}
