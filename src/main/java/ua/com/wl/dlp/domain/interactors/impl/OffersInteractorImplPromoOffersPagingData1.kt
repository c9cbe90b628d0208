/*
 * Supplies the paging source for promo offers: one shop's promos when the source is SHOP,
 * otherwise all promos.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.core.base.shared.data.local.model.entity.Offer
import androidx.paging.PagingSource
import ua.com.wl.dlp.domain.interactors.OffersSource

internal class OffersInteractorImplPromoOffersPagingData1 (
        private val source: OffersSource,
        private val impl: OffersInteractorImpl,
        private val sourceId: Int?
) : () -> PagingSource<Int, Offer> {

    override fun invoke(): PagingSource<Int, Offer> {
        return when(source) {
            // sourceId is nullable but required here, and a null throws at the !!.
            OffersSource.SHOP -> impl.cartOfferRepository().promoOffersOfShop(sourceId!!)
            else -> impl.cartOfferRepository().allPromoOffers()
        }
    }

}
