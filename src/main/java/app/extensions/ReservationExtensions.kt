@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import app.cart.Shop
import app.shop.reservation.ShopReservationWorkSchedule
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The shop's reservation hours for the day of [calendar] (week days numbered from Monday, 0). */
private fun Shop.reservationHoursOf(calendar: Calendar): ShopReservationWorkSchedule? {
    val weekDay = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
    return permissions?.reservationWorkSchedule?.firstOrNull { it.weekDay == weekDay }
}

private fun Calendar.hoursMinutes(): String = SimpleDateFormat("HH:mm", Locale.US).format(time)

/**
 * Today's reservation times of the shop, every 15 minutes from its opening to its closing
 * ("HH:mm"); with [isSameDay] only those still ahead.
 */
fun Shop.getTimeSlots(isSameDay: Boolean): List<String> {
    val now = Calendar.getInstance()
    val hours = reservationHoursOf(now) ?: return emptyList()
    val format = SimpleDateFormat("HH:mm", Locale.US)
    val slot = Calendar.getInstance().apply { time = format.parse(hours.timeFrom ?: return emptyList())!! }
    val until = hours.timeUntil ?: return emptyList()
    val slots = ArrayList<String>()
    while (slot.hoursMinutes() <= until && slot.get(Calendar.DAY_OF_YEAR) == 1) {
        slots.add(slot.hoursMinutes())
        slot.add(Calendar.MINUTE, 15)
    }
    return if (isSameDay) slots.filter { it > now.hoursMinutes() } else slots
}

/** Whether a table can still be booked at [timeMillis]: the shop allows booking and is taking reservations then. */
fun Shop.isReservationAvailable(timeMillis: Long): Boolean {
    if (permissions?.isBookingAllowed != true) return false
    val at = Calendar.getInstance().apply { timeInMillis = timeMillis }
    val hours = reservationHoursOf(at) ?: return false
    return at.hoursMinutes() < (hours.timeUntil ?: return false)
}
