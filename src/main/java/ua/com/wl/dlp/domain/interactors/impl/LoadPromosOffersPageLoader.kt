/*
 * Fetches one page of promotional offers from offersApi, flagged with isPromo = true. The request
 * is scoped by the current city and by the shop and chain ids that the source derives from the
 * nullable sourceId.
 */
package ua.com.wl.dlp.domain.interactors.impl

import m.v
import app.api.response.PagedResponse
import app.api.response.SingleResponse
import n.a.a.f.d.b.r.offer.Offer
import network.app.api.core.fetchOffers
import ua.com.wl.dlp.domain.interactors.OffersSource

internal class LoadPromosOffersPageLoader(
    private val interactor: OffersInteractorImpl,
    private val source: OffersSource?,
    private val sourceId: Int?,
    private val pageNumber: Int,
    private val countPerPage: Int
) : suspend () -> v<SingleResponse<PagedResponse<Offer>>> {

    override suspend fun invoke(): v<SingleResponse<PagedResponse<Offer>>> {
        // All arguments are named, so the promotion and rubric filters fall back to fetchOffers'
        // defaults; source must be non-null, or the !! throws.
        return interactor.offersApi.fetchOffers(
            cityId = interactor.loadCityId(),
            shopId = source!!.shopId(sourceId),
            chainId = source.chainId(sourceId),
            isPromo = true,
            countPerPage = countPerPage,
            page = pageNumber
        )
    }
}
