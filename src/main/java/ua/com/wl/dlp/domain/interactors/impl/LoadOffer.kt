/*
 * Loads an offer by id through the repository; the result may be null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.databinding.card.Offer

suspend fun OffersInteractorImpl.loadOffer(offerId: Int): Offer? {
    return offerRepository.loadOffer(offerId)
}
