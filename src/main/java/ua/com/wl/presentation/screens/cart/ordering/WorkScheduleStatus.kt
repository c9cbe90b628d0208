package ua.com.wl.presentation.screens.cart.ordering

import android.content.Context
import app.cart.Shop
import app.extensions.compareDates
import app.extensions.parseDate
import java.util.Calendar
import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay

/**
 * Whether a shop takes pre-orders at a given moment, by its pre-order work schedule.
 */
sealed class WorkScheduleStatus {

    object Open : WorkScheduleStatus()

    object Closed : WorkScheduleStatus()
}

/**
 * Checks a "yyyy-MM-dd" date and "HH:mm" time against the shop's pre-order schedule; a shop with
 * no schedule is open. A schedule day is a week day from Monday (0) or the Mon-Fri (7) and Sat-Sun
 * (8) ranges, as WeekDay numbers them.
 */
fun Shop.checkWorkSchedule(date: String, time: String): WorkScheduleStatus {
    val schedule = permissions?.preOrderAvailableWorkSchedule
    if (schedule.isNullOrEmpty()) return WorkScheduleStatus.Open
    val calendar = Calendar.getInstance()
    calendar.time = parseDate("yyyy-MM-dd", date) ?: return WorkScheduleStatus.Closed
    val weekDay = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
    val range = if (weekDay < WeekDay.SATURDAY.number) WeekDay.MON_FRI.number else WeekDay.SAT_SUN.number
    val open = schedule.any {
        (it.weekDay == weekDay || it.weekDay == range) &&
            compareDates("HH:mm", time, it.timeFrom).nowOrAfter() &&
            compareDates("HH:mm", time, it.timeUntil).nowOrBefore()
    }
    return if (open) WorkScheduleStatus.Open else WorkScheduleStatus.Closed
}

/**
 * The pre-order schedule as lines of "day from-until".
 */
fun Shop.workScheduleText(context: Context): String =
    permissions?.preOrderAvailableWorkSchedule.orEmpty().joinToString("\n") { day ->
        val name = WeekDay.values().firstOrNull { it.number == day.weekDay }?.toLocalizedString(context)
        "${name.orEmpty()} ${day.timeFrom}-${day.timeUntil}"
    }
