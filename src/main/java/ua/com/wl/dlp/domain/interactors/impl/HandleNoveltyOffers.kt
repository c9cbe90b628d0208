package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.PagedResponse
import lib.app.shared.platform.data.remote.response.offer.Offer
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

/**
 * A null page is skipped; otherwise offers are stored under the NOVELTIES destination.
 */
internal suspend fun OffersInteractorImpl.handleNoveltyOffers(page: PagedResponse<Offer>?) =
        page?.let { offersAssistant.processOffersResponse(destination = OffersDestination.NOVELTIES, data = it) }
