@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import app.booking2.BookingParams
import app.cart.Shop

/** Keeps a copy of [bookingInfo] (every field, mask 0x1FF) as the shop's booking params. */
fun Shop.withBookingInfo(bookingInfo: BookingParams?): Shop {
    this.status = bookingInfo?.let { BookingParams.copy(it, null, null, null, null, null, null, null, null, null, 0x1FF) }
    return this
}
