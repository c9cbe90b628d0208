package ua.com.wl.dlp.domain.interactors.impl

import app.cart.Cart

/**
 * Alias of findCartItem with the same arguments and result.
 */
suspend fun CartInteractorImpl.fetchCartItem(shopId: Int, offerId: Int): Cart = findCartItem(shopId = shopId, offerId = offerId)
