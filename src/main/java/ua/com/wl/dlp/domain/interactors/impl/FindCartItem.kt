package ua.com.wl.dlp.domain.interactors.impl

import app.cart.Cart

/**
 * Looks up the cart row for this shop and offer pair.
 */
suspend fun CartInteractorImpl.findCartItem(shopId: Int, offerId: Int): Cart {
    return cartItemDao.findItem(shopId = shopId, offerId = offerId)
}
