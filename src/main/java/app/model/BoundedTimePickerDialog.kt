/*
 * Time picker dialog that keeps the chosen time within an optional minimum and maximum. At
 * construction it reaches the platform dialog's internal TimePicker by reflection and registers
 * itself as that picker's change listener. Each change inside the bounds is stored. The picker and
 * title are then reset to the last stored time, so a choice outside the bounds snaps back.
 */
package app.model

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker
import java.text.DateFormat
import java.util.Calendar

class BoundedTimePickerDialog(
    context: Context,
    theme: Int,
    listener: TimePickerDialog.OnTimeSetListener?,
    hour: Int,
    minute: Int,
    is24HourView: Boolean
) : TimePickerDialog(context, theme, listener, hour, minute, is24HourView),
    TimePicker.OnTimeChangedListener {

    private var hour: Int = hour
    private var minute: Int = minute
    private val calendar = Calendar.getInstance()
    private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
    /**
     * -1 leaves no lower bound, since every hour passes the minimum check and never equals
     * minHour.
     */
    var minHour = -1
    var minMinute = -1
    // Values above 23 disable the max check
    var maxHour = 25
    var maxMinute = 25

    init {
        try {
            // If the field is missing or cannot be accessed, the exceptions are swallowed and no
            // bounds are enforced.
            val timePickerPrivateField = this.javaClass.superclass.getDeclaredField("mTimePicker")
            timePickerPrivateField.isAccessible = true
            val mTimePicker = timePickerPrivateField[this] as TimePicker
            mTimePicker.setOnTimeChangedListener(this)
        } catch (ex: NoSuchFieldException) {
        } catch (ex: IllegalArgumentException) {
        } catch (ex: IllegalAccessException) {
        }

    }

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        // Do not allow an invalid start time to be chosen.
        if ((hourOfDay >= minHour
                    && (hourOfDay!=minHour|| minute>=minMinute))
            && (hourOfDay <= maxHour
                    && (hourOfDay!=maxHour|| minute<=maxMinute))
        ) {
            this.hour = hourOfDay
            this.minute = minute
        }
        updateTime(hour, this.minute)
        calendar.set(Calendar.HOUR_OF_DAY, this.hour)
        calendar.set(Calendar.MINUTE, this.minute)

        setTitle(timeFormat.format(calendar.time))
    }
}
