/*
 * Builds the paging source for novelty offers. The source type chooses between a query scoped to
 * one shop and a query over all shops, and the row count is capped unless pagesCount is -1.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.core.base.shared.data.local.model.entity.Offer
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import ua.com.wl.dlp.domain.interactors.OffersSource

internal class OffersInteractorImplNoveltyOffersPagingData1 (
    private val source: OffersSource,
    private val pagesCount: Int,
    private val impl: OffersInteractorImpl,
    private val sourceId: Int?,
    private val pagingConfig: PagingConfig
) : () -> PagingSource<Int, Offer> {
    override fun invoke(): PagingSource<Int, Offer> {
        return when(source) {
            OffersSource.SHOP -> {
                // A pagesCount of -1 means no limit. Otherwise the limit is pagesCount pages of
                // pageSize rows, so 3 pages of 20 gives 60.
                if (pagesCount == -1)
                    // For SHOP, sourceId must not be null, or the !! throws.
                    impl.cartOfferRepository().noveltyOffersOfShop(sourceId!!)
                else impl.cartOfferRepository().noveltyOffersOfShop( sourceId!!, limit = pagesCount * pagingConfig.pageSize )
            }
            else -> {
                if (pagesCount == -1)
                    impl.cartOfferRepository().allNoveltyOffers()
                else impl.cartOfferRepository().noveltyOffers(limit = pagesCount * pagingConfig.pageSize)
            }
        }
    }
}
