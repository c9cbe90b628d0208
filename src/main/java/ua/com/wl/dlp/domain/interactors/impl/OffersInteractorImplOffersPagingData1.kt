/*
 * Supplies the paging source for offers in one rubric, narrowed to a single shop when the source
 * is SHOP.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.core.base.shared.data.local.model.entity.Offer
import androidx.paging.PagingSource
import ua.com.wl.dlp.domain.interactors.OffersSource

internal class OffersInteractorImplOffersPagingData1 (
        private val source: OffersSource,
        private val impl: OffersInteractorImpl,
        private val sourceId: Int,
        private val rubricId: Int
) : () -> PagingSource<Int, Offer> {
    override fun invoke(): PagingSource<Int, Offer> {
        return when(source) {
            OffersSource.SHOP -> impl.cartOfferRepository().offersOfShop(shopId = sourceId, rubricId = rubricId)
            else -> impl.cartOfferRepository().offersOfRubric(rubricId = rubricId)
        }
    }

}
