package ua.com.wl.dlp.domain.interactors.impl.assistants

import app.api.response.PagedResponse
import app.api.response.booking.DetailedShopBookingResponse
import app.extensions.calcPageOffset
import app.extensions.toCachedPromoIndexed

suspend fun processBookingsResponse(
    pagedResponse: PagedResponse<DetailedShopBookingResponse>,
    databaseAccess: BookingAssistant,
    countPerPage: Int
) {
    val currentPageValue: Int = pagedResponse.currentPage
    // Page 1 starts a fresh list, so the whole cache is cleared before its items are written.
    if (currentPageValue == 1) {
        databaseAccess.dao().clear()
    }
    pagedResponse.items.forEachIndexed { index, item ->
        val pageOffset: Int = calcPageOffset(currentPageValue, countPerPage, index)
        // Items already cached by an earlier page are updated in place rather than inserted twice.
        if (databaseAccess.dao().exists(item.id)) {
            databaseAccess.dao().getById(item.id).run {
                databaseAccess.dao().update(item.toCachedPromoIndexed(pageOffset, this))
            }
        } else {
            databaseAccess.dao().insert(item.toCachedPromoIndexed(pageOffset, null))
        }
    }
}
