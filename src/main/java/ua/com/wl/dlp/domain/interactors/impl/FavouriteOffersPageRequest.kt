/*
 * Requests one page of offers for the favourites flow. Shop and chain ids are derived from source
 * and sourceId, while the request's own sourceId comes from resolveSourceId().
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.PagedResponse
import app.api.response.SingleResponse
import lib.app.shared.platform.data.remote.response.offer.Offer
import m.v
import ua.com.wl.dlp.domain.interactors.OffersSource

internal suspend fun OffersInteractorImpl.requestFavouriteOffersPage(
        source: OffersSource,
        sourceId: Int?,
        pageNumber: Int,
        countPerPage: Int
): v<SingleResponse<PagedResponse<Offer>>> =
        offersApi.getOffers(
                sourceId = resolveSourceId(),
                shopId = source.shopId(sourceId),
                chainId = source.chainId(sourceId),
                activated = true,
                page = pageNumber,
                countPerPage = countPerPage
        )
