/*
 * Loads a favourites page: executeWithErrors runs the request, FavouritePageExtractor unwraps the
 * page, and sOnSuccess passes it to handleFavouriteOffers.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.PagedResponse
import lib.app.shared.platform.data.remote.response.offer.Offer
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.OffersSource

/**
 * The page is null when the response or its result is null, and handleFavouriteOffers skips null
 * pages.
 */
suspend fun OffersInteractorImpl.loadFavouriteOffers(
        source: OffersSource,
        sourceId: Int?,
        pageNumber: Int,
        countPerPage: Int
): Result<PagedResponse<Offer>?> =
    executeWithErrors({ requestFavouriteOffersPage(source, sourceId, pageNumber, countPerPage) })
        .map(FavouritePageExtractor)
        .sOnSuccess { handleFavouriteOffers(it) }
