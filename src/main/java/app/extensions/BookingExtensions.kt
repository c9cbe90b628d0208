@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import app.api.response.booking.DetailedShopBookingResponse
import app.api.response.booking.TableCountBookingResponse
import app.booking.Booking
import app.cache.booking.BookingCity
import app.cache.booking.BookingShop

/**
 * A booking loaded by id; the cached row, when there is one, keeps its list position.
 */
fun TableCountBookingResponse.toCachedPromo(previous: Booking?): Booking = Booking(
    id, status, datetimeFrom, datetimeTo, tableCount, reserveOneTable, guestsCount,
    childGuestsCount, preOrderFlag, smokingPlaceFlag, comment,
    BookingShop(
        shop.id, shop.name, shop.city?.let { BookingCity(it.id, it.name, it.timezone) },
        shop.address, shop.logo
    )
).apply { cachedIndex = previous?.cachedIndex ?: cachedIndex }

/**
 * A booking of a loaded page, placed at its position in the whole list.
 */
fun DetailedShopBookingResponse.toCachedPromoIndexed(index: Int, previous: Booking?): Booking = Booking(
    id, status, datetimeFrom, datetimeTo, previous?.tablesCount, reserveOneTable, guestsCount,
    childGuestsCount, preOrderFlag, smokingPlaceFlag, comment,
    BookingShop(shop.id, shop.name, previous?.shop?.city, shop.address, shop.logo)
).apply { cachedIndex = index }
