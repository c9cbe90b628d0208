package ua.com.wl.dlp.domain.interactors.impl

import app.cart.Cart

/**
 * Wraps fetchCartItem in loadSingle so the lookup runs through that helper.
 */
suspend fun CartInteractorImpl.fetchCartEntry(shopId: Int, offerId: Int): Cart {
    return loadSingle { fetchCartItem(shopId = shopId, offerId = offerId) }
}
