package ua.com.wl.dlp.domain.interactors.impl

/**
 * Inserts a cart row for the pair; weight may be null, returning the Long from insertItem.
 */
suspend fun CartInteractorImpl.insertOfferWeight(shopId: Int, offerId: Int, offerWeight: Float?): Long = cartItemDao.insertItem(shopId = shopId, offerId = offerId, offerWeight = offerWeight)
