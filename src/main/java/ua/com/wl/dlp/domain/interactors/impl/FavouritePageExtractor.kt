/*
 * Function object that unwraps the page from a response, giving null when the response itself is
 * null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.PagedResponse
import app.api.response.SingleResponse
import lib.app.shared.platform.data.remote.response.offer.Offer

internal object FavouritePageExtractor : (SingleResponse<PagedResponse<Offer>>?) -> PagedResponse<Offer>? {
    override fun invoke(response: SingleResponse<PagedResponse<Offer>>?) =
            response?.result
}
