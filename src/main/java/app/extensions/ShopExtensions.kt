@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import app.booking2.BookingParams
import app.cart.Shop
import n.a.a.f.d.c.c.shop.schedule.ShopPreOrderDeliveryPricesRange
import n.a.a.f.d.c.c.shop.schedule.WorkingDay
import n.a.a.f.d.c.c.shop.schedule.WorkingHours
import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay

/** Keeps a copy of [bookingInfo] (every field, mask 0x1FF) as the shop's booking params. */
fun Shop.withBookingInfo(bookingInfo: BookingParams?): Shop {
    this.status = bookingInfo?.let { BookingParams.copy(it, null, null, null, null, null, null, null, null, null, 0x1FF) }
    return this
}

/**
 * The shop's delivery prices as ranges of the order total, for the shop screen: each price holds
 * from its own order total up to the next price's total (the last one has no upper bound).
 */
fun Shop.deliveryPriceRanges(): List<ShopPreOrderDeliveryPricesRange> {
    val prices = permissions?.preOrderDeliveryPossiblePrices.orEmpty()
    return prices.mapIndexed { index, price ->
        ShopPreOrderDeliveryPricesRange(price.price, price.totalPriceFrom, prices.getOrNull(index + 1)?.totalPriceFrom)
    }
}

/**
 * The hours the shop takes pre-orders, for the schedule warning: a shop without a pre-order
 * schedule works round the clock, otherwise its scheduled days are listed.
 */
fun Shop.getCurrentDayStatus(): WorkingHours {
    val schedule = permissions?.preOrderAvailableWorkSchedule
    if (schedule.isNullOrEmpty()) return WorkingHours.RoundTheClock.instance
    return WorkingHours.ScheduleWarning(schedule.map { day ->
        WorkingDay(WeekDay.values().first { it.number == day.weekDay }, day.timeFrom, day.timeUntil)
    })
}
