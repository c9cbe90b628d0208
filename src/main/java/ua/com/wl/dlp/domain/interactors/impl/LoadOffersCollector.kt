package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.PagedResponse
import n.a.a.f.d.b.r.offer.Offer
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

/**
 * Hands a successfully loaded page of offers to the assistant for the rubric destination.
 */
internal class LoadOffersCollector(
    private val interactor: OffersInteractorImpl,
    private val rubricId: Int?
) : suspend (PagedResponse<Offer>?) -> Unit {

    /**
     * A null page is dropped silently; only a present page reaches the assistant, tagged with the
     * rubric destination.
     */
    override suspend fun invoke(data: PagedResponse<Offer>?) {
        data?.let {
            interactor.offersAssistant.processOffersResponse(rubricId, OffersDestination.RUBRIC, it)
        }
    }
}
