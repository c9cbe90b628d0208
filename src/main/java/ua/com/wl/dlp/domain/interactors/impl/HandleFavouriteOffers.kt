/*
 * Hands a favourites page to the offers assistant with the FAVOURITES destination; a null page
 * skips processing and yields null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.PagedResponse
import lib.app.shared.platform.data.remote.response.offer.Offer
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

internal suspend fun OffersInteractorImpl.handleFavouriteOffers(page: PagedResponse<Offer>?) =
        page?.let { offersAssistant.processOffersResponse(destination = OffersDestination.FAVOURITES, data = it) }
