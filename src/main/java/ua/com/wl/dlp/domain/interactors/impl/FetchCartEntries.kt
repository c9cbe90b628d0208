package ua.com.wl.dlp.domain.interactors.impl

import app.databinding.card.Offer

internal class FetchCartEntries(private val impl: CartInteractorImpl, val shopId: Int) {
    /**
     * Loads the cart lines stored for this shop.
     */
    suspend operator fun invoke(): List<Offer> = impl.cartItemDao.loadItemsForCheck(shopId)
}
