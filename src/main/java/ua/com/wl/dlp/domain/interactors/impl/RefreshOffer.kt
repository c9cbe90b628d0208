/*
 * Asks the offer repository to refresh one offer and passes back its Boolean.
 */
package ua.com.wl.dlp.domain.interactors.impl

suspend fun OffersInteractorImpl.refreshOffer(offerId: Int): Boolean {
    return offerRepository.refreshOffer(offerId)
}
