package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.Result

/**
 * A null API body maps to false; the local favourite flag is set only when the call succeeds.
 */
suspend fun OffersInteractorImpl.addOfferToFavourite(offerId: Int): Result<Boolean> =
    callApi({ offerViewApi.addFavoriteOffer(offerId) })
        .map { it?.isOk ?: false }
        .sOnSuccess {
            offersAssistant.changeOfferFavouriteStatus(offerId, isFavourite = true)
        }
