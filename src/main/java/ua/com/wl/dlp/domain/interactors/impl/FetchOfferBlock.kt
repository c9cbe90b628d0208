/*
 * Runs fetchOfferRequest for one offer inside the interactor's execute wrapper.
 */
package ua.com.wl.dlp.domain.interactors.impl

import lib.app.shared.platform.data.local.offers.model.OfferDetails

suspend fun OffersInteractorImpl.fetchOfferBlock(offerId: Int): OfferDetails =
        execute { fetchOfferRequest(offerId) }
