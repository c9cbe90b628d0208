package ua.com.wl.dlp.domain.interactors.impl

/**
 * Passes seated and offer-flag checks to runIfAllowed with the insert as the third action.
 */
suspend fun CartInteractorImpl.incPreOrderCounter(shopId: Int, offerId: Int, offerWeight: Float?) {
    runIfAllowed(
        { checkGuestSeated(shopId = shopId) },
        { findOfferFlag(offerId = offerId) },
        { incrementWeight(shopId = shopId, offerId = offerId, offerWeight = offerWeight) }
    )
}
