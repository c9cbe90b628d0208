/*
 * Shows a date picker for choosing a pre-order time, then hands the chosen date to
 * DateTimePickerListener together with the time limits. The picker opens on the shop's
 * working-hours date and time when both are present, and on the current moment otherwise.
 * minDateTime is the lower bound for the whole flow: it is both the starting date and the minimum
 * time passed to the listener.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import androidx.core.content.ContextCompat
import app.extensions.calendarNow
import app.model.BoundedTimePickerDialog
import app.model.DateTimePickerListener
import app.extensions.toCalendar
import io.uployal.barleyandhops.R
import java.util.Calendar
import kotlin.jvm.internal.Ref

internal suspend fun OrderingFragment.showDateTimePicker(v: View) {
    viewModel?.fetchShop()
    val context = requireContext()
    // One Calendar instance is passed as both date and minTime, so these two always refer to the
    // same object.
    val minDateTime = calendarNow()
    minDateTime.add(
        Calendar.MINUTE,
        viewModel?.selectedShopId?.value ?: configurator.preOrderTimeOffsetMin,
    )
    val dateString = viewModel?.run {
        val shop = fetchShop()
        val dayTime = shop?.workingHours
        if (dayTime?.date != null && dayTime.time != null) {
            "${dayTime.date} ${dayTime.time}"
        } else {
            null
        }
    }
    // The pattern needs the date and the time joined by one space, such as a date plus "09:30". If
    // the shop, either part or the parse result is null, the picker opens at the current moment.
    val useDate = dateString?.toCalendar("yyyy-MM-dd HH:mm") ?: calendarNow()

    val day = useDate.get(Calendar.DAY_OF_MONTH)
    // Calendar.MONTH counts from zero, which is the month index DatePickerDialog expects.
    val month = useDate.get(Calendar.MONTH)
    val year = useDate.get(Calendar.YEAR)
    val hour = useDate.get(Calendar.HOUR_OF_DAY)
    val minute = useDate.get(Calendar.MINUTE)
    val onTimePicked = Ref.ObjectRef<BoundedTimePickerDialog>()
    onTimePicked.element?.dismiss()
    val dlPickerListener = DateTimePickerListener(
        date = minDateTime,
        timePickerDialog = onTimePicked,
        context = context,
        initialHour = hour,
        initialMinute = minute,
        minTime = minDateTime,
        maxTime = null,
        handleDateTime = dateTimeHandler(),
    )

    val dialog = DatePickerDialog(
        context,
        R.style.AppSpinnerDatePickerStyle,
        dlPickerListener,
        year,
        month,
        day,
    ).also { picker ->
        minDateTime?.let { picker.datePicker.minDate = it.timeInMillis }
        picker.window?.setBackgroundDrawableResource(R.drawable.background_layout_clickable)
        picker.show()
    }
    // getButton is called only after show(), because the dialog builds its buttons when it is
    // shown.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.colorBranded))
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.colorBranded))
    // Hide the year spinner so only day and month are shown
    val yearId = Resources.getSystem().getIdentifier("android:id/year", null, null)
    val datePickerYearSpinner = dialog.findViewById<View?>(yearId)

    // If the platform layout has no view with this id, findViewById gives null and nothing is
    // hidden.
    datePickerYearSpinner?.visibility = View.GONE
}
