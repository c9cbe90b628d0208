package ua.com.wl.dlp.domain.interactors.impl.assistants

import app.booking.Booking
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus

suspend fun processBookingRejectedResponse(
    databaseAccess: BookingAssistant,
    bookingId: Int
) {
    // An unknown id is ignored, and a null lookup also skips the update.
    if (databaseAccess.dao().exists(bookingId)) {
        databaseAccess.dao().getById(bookingId)?.also { customer: Booking ->
            val rejectedCustomer = customer.copy(status = BookingStatus.REJECTED_BY_CONSUMER.value).apply {
                // The copy keeps the cached index so a rejected booking keeps its list position.
                cachedIndex = customer.cachedIndex
            }
            databaseAccess.dao().update(rejectedCustomer)
        }
    }
}
