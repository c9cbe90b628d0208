package app.common.core.shared

import android.content.Context
import app.cart.Shop
import io.uployal.barleyandhops.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import n.a.a.f.d.c.c.shop.schedule.DateFormatPair
import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay

/**
 * Adds the day of [day] to the booking form's date list: the server date ("yyyy-MM-dd") with its
 * label, "today" for the day of [today], "tomorrow" for the day of [tomorrow], else the date itself.
 */
fun addDateLabel(today: Long, dates: MutableList<DateFormatPair>, context: Context, tomorrow: Long, day: Long) {
    val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val date = dayFormat.format(day)
    val label = when (date) {
        dayFormat.format(today) -> context.getString(R.string.book_date_today)
        dayFormat.format(tomorrow) -> context.getString(R.string.book_date_tomorrow)
        else -> SimpleDateFormat("EE, dd.MM", Locale.getDefault()).format(day)
    }
    dates.add(DateFormatPair(date, label))
}

/**
 * Whether the shop's pre-order schedule has the week day of [day] (days from Monday, 0, or the
 * Mon-Fri, 7, and Sat-Sun, 8, ranges as WeekDay numbers them).
 */
fun isShopOpenOn(shop: Shop, day: Long): Boolean {
    val weekDay = (Calendar.getInstance().apply { timeInMillis = day }.get(Calendar.DAY_OF_WEEK) + 5) % 7
    val range = if (weekDay < WeekDay.SATURDAY.number) WeekDay.MON_FRI.number else WeekDay.SAT_SUN.number
    return shop.permissions?.preOrderAvailableWorkSchedule.orEmpty().any { it.weekDay == weekDay || it.weekDay == range }
}
