package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.PagedResponse
import app.api.response.SingleResponse
import n.a.a.f.d.b.r.offer.OfferSummary

/**
 * Unwraps the paged rubric summaries; a null response yields null rather than failing.
 */
internal object OffersInteractorImplLoadRubrics3 : (SingleResponse<PagedResponse<OfferSummary>>?) -> PagedResponse<OfferSummary>? {
    override fun invoke(p1: SingleResponse<PagedResponse<OfferSummary>>?): PagedResponse<OfferSummary>? {
        return p1?.result
    }
}
