package ua.com.wl.dlp.domain.interactors.impl

import n.a.a.f.d.b.r.offer.PerViewOffer

/**
 * A null offer is skipped and the call returns null.
 */
internal suspend fun OffersInteractorImpl.handleOffer(offer: PerViewOffer?) =
        offer?.let {
            offersAssistant.processOfferResponse(it)
        }
