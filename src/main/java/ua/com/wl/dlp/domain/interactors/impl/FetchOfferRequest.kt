/*
 * Fetches one offer's details via executeWithErrorMapping, pairing a success request with an error
 * mapping, both built for offerId.
 */
package ua.com.wl.dlp.domain.interactors.impl

import lib.app.shared.platform.data.local.offers.model.OfferDetails

suspend fun OffersInteractorImpl.fetchOfferRequest(offerId: Int): OfferDetails =
        executeWithErrorMapping(
                successRequest = { fetchOfferSuccess(offerId) },
                errorMapping = { fetchOfferError(offerId) }
        )
