package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.PagedResponse
import app.core.base.shared.data.remote.response.offer.Offer
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

/**
 * Suspend callback that stores a page of search results; a null page is ignored and nothing is
 * stored.
 */
internal class OffersInteractorImplSearchOffers4 (
    private val impl: OffersInteractorImpl
) : suspend (PagedResponse<Offer>?) -> Unit {
    override suspend operator fun invoke(p1: PagedResponse<Offer>?) {
        // the first parameter keeps its default value
        if (p1 != null)
            // Results go to the SEARCH destination, kept apart from promo offers.
            impl.offersAssistant.processOffersResponse(dest = OffersDestination.SEARCH, offersResponse = p1)
    }
}
