package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.SingleResponse
import n.a.a.f.d.b.r.offer.PerViewOffer

/**
 * Returns the response's offer, or null when the response is null.
 */
internal object OfferExtractor : (SingleResponse<PerViewOffer>?) -> PerViewOffer? {
    override fun invoke(response: SingleResponse<PerViewOffer>?) =
            response?.result
}
