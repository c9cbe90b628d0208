package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.PagedResponse
import app.api.response.SingleResponse
import n.a.a.f.d.b.r.offer.Offer

/**
 * Unwraps the paged payload from a single response, if any.
 */
internal object PromosResponseExtractor : (SingleResponse<PagedResponse<Offer>>?) -> PagedResponse<Offer>? {

    /**
     * Returns null when either the response or its result is null, and the collector then does
     * nothing.
     */
    override fun invoke(response: SingleResponse<PagedResponse<Offer>>?): PagedResponse<Offer>? {
        return response?.result
    }
}
