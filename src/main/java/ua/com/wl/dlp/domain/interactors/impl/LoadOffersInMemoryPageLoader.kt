/*
 * Fetches one page of offers from offersApi when invoked. The request carries the current city,
 * the shop and chain ids that the source derives from sourceId, and the optional promotion and
 * rubric filters.
 */
package ua.com.wl.dlp.domain.interactors.impl

import m.v
import app.api.response.PagedResponse
import app.api.response.SingleResponse
import n.a.a.f.d.b.r.offer.Offer
import network.app.api.core.fetchOffers
import ua.com.wl.dlp.domain.interactors.OffersSource

internal class LoadOffersInMemoryPageLoader(
        private val interactor: OffersInteractorImpl,
        private val source: OffersSource?,
        private val sourceId: Int,
        private val promotionId: Int?,
        private val rubricId: Int?,
        private val pageNumber: Int,
        private val countPerPage: Int
) : suspend () -> v<SingleResponse<PagedResponse<Offer>>> {

    override suspend fun invoke(): v<SingleResponse<PagedResponse<Offer>>> {
        // source must be non-null here, since the !! throws before the request is sent; the page
        // number and size are passed by name as page and countPerPage.
        return interactor.offersApi.fetchOffers(
                interactor.loadCityId(),
                source!!.shopId(sourceId),
                promotionId,
                source.chainId(sourceId),
                rubricId,
                countPerPage = countPerPage,
                page = pageNumber
        )
    }
}
