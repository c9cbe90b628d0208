package ua.com.wl.dlp.domain.interactors.impl

/**
 * Despite the name, this inserts a row via runInsert rather than adding to a stored weight.
 */
suspend fun CartInteractorImpl.incrementWeight(shopId: Int, offerId: Int, offerWeight: Float?) {
    runInsert {
        insertOfferWeight(
            shopId = shopId,
            offerId = offerId,
            offerWeight = offerWeight
        ) //add item to cart
    }
}
