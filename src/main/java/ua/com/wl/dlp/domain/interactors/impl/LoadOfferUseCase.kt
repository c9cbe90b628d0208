/*
 * Wraps loadOffer in runUseCase and returns its nullable offer result.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.databinding.card.Offer

suspend fun OffersInteractorImpl.loadOfferUseCase(offerId: Int): Offer? {
    return runUseCase { loadOffer(offerId) }
}
