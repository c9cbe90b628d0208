/*
 * Builds a BookingRequest for a shop from BookingParams by copying each field into a builder, then
 * building it.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import app.api.booking.BookingRequest
import app.booking2.BookingParams
import app.extensions.parseIntOrZero

fun BookingParams.toBookingRequest(shopId: Int) = BookingRequest.BookingRequestBuilder().also { bookingRequest ->
    bookingRequest.shopId = shopId
    bookingRequest.dateTimeFrom = "$date $timeFrom"

    // requireNotNull throws if isSingleTable is null, so the whole conversion fails.
    bookingRequest.isSingleTable = requireNotNull(isSingleTable)
    bookingRequest.guestsCount = guestsCount.parseIntOrZero()
    bookingRequest.childGuestsCount = childGuestsCount.parseIntOrZero()
    bookingRequest.isPreOrderedExists = isPreOrderedExists
    bookingRequest.isSmokingPlaceNeeds = isSmokingPlaceNeeds
    // A null comment stays null; otherwise surrounding whitespace is trimmed.
    bookingRequest.comment = comment?.trim()
}.build()
