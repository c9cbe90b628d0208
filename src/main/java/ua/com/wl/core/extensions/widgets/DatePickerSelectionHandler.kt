/*
 * Callback for a date dialog that reads the picker's selected date and passes it on to an optional
 * handler.
 */
package ua.com.wl.core.extensions.widgets

import com.afollestad.date.DatePicker
import com.afollestad.materialdialogs.MaterialDialog
import io.uployal.barleyandhops.R
import java.util.Calendar

class DatePickerSelectionHandler(
    private val thisDatePicker: MaterialDialog,
    private val dateCallback: ((MaterialDialog, Calendar) -> Unit)?
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        val date: Calendar? = thisDatePicker.findViewById<DatePicker>(R.id.datetimeDatePicker).getDate()
        // With no date selected, the handler is not called.
        if (date != null) {
            dateCallback?.invoke(it, date)
        }
    }
}
