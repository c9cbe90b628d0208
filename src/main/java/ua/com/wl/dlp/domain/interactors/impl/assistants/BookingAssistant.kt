/*
 * Mirrors the server's booking responses into the Room bookings table. Each process method looks a
 * booking up by id, then updates the cached row or inserts a new one. cachedIndex holds the row's
 * place in the list: a newly booked row takes index 0 and pushes the others down, and a row from a
 * paged list takes its index from the page offset. A first page empties the table before its rows
 * are written.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import app.api.response.PagedResponse
import app.api.response.booking.DetailedShopBookingResponse
import app.api.response.booking.ShopBookingResponse
import app.api.response.booking.TableCountBookingResponse
import app.booking.Booking
import app.cache.booking.BookingShop
import app.extensions.calcPageOffset
import app.extensions.toCachedPromo
import app.extensions.toCachedPromoIndexed
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus

/**
 * Keeps the cached bookings in step with the booking responses.
 */
class BookingAssistant(
    private val database: UployalDatabase
) {

    fun dao() = database.bookingDao()

    suspend fun processBookedResponse(
        bookedResponse: ShopBookingResponse
    ) {
        // An id that is already cached is left as it is, so a repeated booked response neither
        // shifts the list nor adds a second row.
        if (dao().exists(bookedResponse.id).not()) {
            // Shift every cached booking down by one so the new booking takes index 0
            val entities: List<Booking> = dao().getAll()
            // For example, rows at indexes 0, 1 and 2 move to 1, 2 and 3 before the new row is
            // inserted at 0.
            entities.forEach {
                it.copyCached().apply {
                    cachedIndex = it.cachedIndex + 1
                    dao().update(this)
                }
            }
            // The response gives no tables count here, so that field is null.
            val customer = Booking(
                bookedResponse.id,
                bookedResponse.status,
                bookedResponse.datetimeFrom,
                bookedResponse.datetimeTo,
                null,
                bookedResponse.reserveOneTable,
                bookedResponse.guestsCount,
                bookedResponse.childGuestsCount,
                bookedResponse.preOrderFlag,
                bookedResponse.smokingPlaceFlag,
                bookedResponse.comment,
                BookingShop(
                    bookedResponse.shop.id,
                    bookedResponse.shop.name,
                    null,
                    null,
                    bookedResponse.shop.thumbLogoUrl
                )
            ).apply {
                cachedIndex = 0
            }
            dao().insert(customer)
        }
    }

    suspend fun processBookingRejectedResponse(
        bookingId: Int
    ) {
        if (dao().exists(bookingId)) {
            dao().getById(bookingId)?.also { customer: Booking ->
                val rejectedCustomer = customer.copyCached(BookingStatus.REJECTED_BY_CONSUMER.value).apply {
                    // The copy does not take the index, so it is set again; this keeps the
                    // rejected booking in its place in the list.
                    cachedIndex = customer.cachedIndex
                }
                dao().update(rejectedCustomer)
            }
        }
    }

    suspend fun processBookingResponse(
        bookingResponse: TableCountBookingResponse
    ) {
        if (dao().exists(bookingResponse.id)) {
            (dao().getById(bookingResponse.id)).run {
                // The cached row is passed in so the entity is built against it; a new booking
                // gets null.
                dao().update(bookingResponse.toCachedPromo(this))
            }
        } else {
            dao().insert(bookingResponse.toCachedPromo(null))
        }
    }

    suspend fun processBookingsResponse(
        pagedResponse: PagedResponse<DetailedShopBookingResponse>,
        countPerPage: Int
    ) {
        val currentPageValue: Int = pagedResponse.currentPage
        // Page 1 starts a fresh load, so the table is cleared and bookings the server no longer
        // returns drop out.
        if (currentPageValue == 1) {
            dao().clear()
        }
        // Each row's index is calcPageOffset of the page number, the page size and the item's
        // position on the page.
        pagedResponse.items.forEachIndexed { index, item ->
            val pageOffset: Int = calcPageOffset(currentPageValue, countPerPage, index)
            if (dao().exists(item.id)) {
                dao().getById(item.id).run {
                    dao().update(item.toCachedPromoIndexed(pageOffset, this))
                }
            } else {
                dao().insert(item.toCachedPromoIndexed(pageOffset, null))
            }
        }
    }
}

/**
 * Booking is a Java class: the copy takes every field, the status may be replaced.
 */
private fun Booking.copyCached(status: String? = this.status) = copy(
    bookingId, status, dateTimeFrom, dateTimeTo, tablesCount, isSingleTable, guestsCount,
    childGuestsCount, isPreOrderedExists, isSmokingPlaceNeeds, comment, shop
)
