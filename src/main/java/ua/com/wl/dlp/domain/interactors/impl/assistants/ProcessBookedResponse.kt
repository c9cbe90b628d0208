package ua.com.wl.dlp.domain.interactors.impl.assistants

import app.api.response.booking.ShopBookingResponse
import app.booking.Booking
import app.cache.booking.BookingShop

suspend fun processBookedResponse(
    databaseAccess: BookingAssistant,
    bookedResponse: ShopBookingResponse
) {
    // Only a booking not cached yet is inserted; a repeated response for a known id changes
    // nothing, including the indexes of other bookings.
    if (databaseAccess.dao().exists(bookedResponse.id).not()) {
        // Shift every cached booking down by one so the new booking takes index 0
        val entities: List<Booking> = databaseAccess.dao().getAll()
        entities.forEach {
            // The copy takes the incremented index, keeping the read list unchanged while updates
            // are written.
            it.copy().apply {
                cachedIndex = it.cachedIndex + 1
                databaseAccess.dao().update(this)
            }
        }
        val customer = Booking(
            id = bookedResponse.id,
            status = bookedResponse.status,
            dateTimeFrom = bookedResponse.datetimeFrom,
            dateTimeTo = bookedResponse.datetimeTo,
            isSingleTable = bookedResponse.isReserveOneTable,
            guestsCount = bookedResponse.guestsCount,
            childGuestsCount = bookedResponse.childGuestsCount,
            isPreOrderedExists = bookedResponse.isPreOrder,
            isSmokingPlaceNeeds = bookedResponse.isSmokingPlace,
            comment = bookedResponse.comment,
            shop = BookingShop(
                id = bookedResponse.shop.id,
                name = bookedResponse.shop.name,
                thumbLogoUrl = bookedResponse.shop.thumbLogoUrl
            )
        ).apply {
            // Index 0 puts the new booking at the top after the shift; for example, a cached list
            // at 0,1,2 becomes 1,2,3, plus the new 0.
            cachedIndex = 0
        }
        databaseAccess.dao().insert(customer)
    }
}
