package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.PagedResponse
import app.api.response.SingleResponse
import app.core.base.shared.data.remote.response.offer.Offer

/**
 * Unwraps the paged search results; a null response yields null.
 */
internal object OffersInteractorImplSearchOffers3 : (SingleResponse<PagedResponse<Offer>>?) -> PagedResponse<Offer>? {
    override fun invoke(p1: SingleResponse<PagedResponse<Offer>>?): PagedResponse<Offer>? {
        return p1?.result
    }
}
