package ua.com.wl.dlp.domain.interactors.impl

import app.databinding.card.Offer

/**
 * Returns the offers of one shop's cart, loaded through loadList.
 */
suspend fun CartInteractorImpl.fetchCartOffers(shopId: Int): List<Offer>  {
    return loadList { loadCartOffers(shopId = shopId) }
}
