package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.PagedResponse
import n.a.a.f.d.b.r.offer.Offer
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

/**
 * Hands a successfully loaded page of offers to the assistant for the in-memory destination.
 */
internal class LoadOffersInMemoryCollector(
    private val interactor: OffersInteractorImpl,
    private val rubricId: Int?
) : suspend (PagedResponse<Offer>?) -> Unit {

    /**
     * A null page is ignored; only a present page is handed on, tagged with the in-memory
     * destination and the given rubric.
     */
    override suspend fun invoke(data: PagedResponse<Offer>?) {
        data?.let {
            interactor.offersAssistant.processOffersResponse(rubricId, OffersDestination.IN_MEMORY, it)
        }
    }
}
