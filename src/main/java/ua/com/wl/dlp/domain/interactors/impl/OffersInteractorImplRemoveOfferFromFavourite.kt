package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.Result

suspend fun OffersInteractorImpl.removeOfferFromFavourite() : Result<Boolean> {

    val offerId = 0

    return execute {
        offerViewApi.removeFavoriteOffer(offerId)
    }.map {
        // A null response maps to false instead of an error.
        it?.isOk() ?: false
    }.sOnSuccess {
        // The local favourite flag is cleared only after the call succeeds.
        offersAssistant.changeOfferFavouriteStatus(offerId, false)
    }

}
