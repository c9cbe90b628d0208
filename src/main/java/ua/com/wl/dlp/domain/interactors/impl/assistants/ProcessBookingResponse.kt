package ua.com.wl.dlp.domain.interactors.impl.assistants

import app.api.response.booking.TableCountBookingResponse
import app.extensions.toCachedPromo

suspend fun processBookingResponse(
    databaseAccess: BookingAssistant,
    bookingResponse: TableCountBookingResponse
) {
    // An existing row is passed to toCachedPromo so the conversion can use its cached values; a
    // new id gets null.
    if (databaseAccess.dao().exists(bookingResponse.id)) {
        (databaseAccess.dao().getById(bookingResponse.id)).run {
            databaseAccess.dao().update(bookingResponse.toCachedPromo(this))
        }
    } else {
        databaseAccess.dao().insert(bookingResponse.toCachedPromo(null))
    }
}
