/*
 * Acts as a suspend callback that hands a paged offers response to the interactor's offers
 * assistant, marked with the PROMOS destination.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.PagedResponse
import app.core.base.shared.data.remote.response.offer.Offer
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

internal class OffersInteractorImplLoadPromosOffers4 (
    private val impl: OffersInteractorImpl
) : suspend (PagedResponse<Offer>?) -> Unit {
    override suspend operator fun invoke(p1: PagedResponse<Offer>?) {
        // the first parameter keeps its default value
        if (p1 != null)
            impl.offersAssistant.processOffersResponse(dest = OffersDestination.PROMOS, offersResponse = p1)
    }
}
