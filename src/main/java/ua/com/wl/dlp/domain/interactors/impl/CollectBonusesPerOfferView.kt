package ua.com.wl.dlp.domain.interactors.impl

import n.a.a.f.d.b.r.balancechange.BalanceChangeResponse

/**
 * Marks bonuses collected even when response is null; balance updates only with a response.
 */
suspend fun OffersInteractorImpl.collectBonusesPerOfferView(offerId: Int, response: BalanceChangeResponse?) {
    offersAssistant.markOfferBonusesCollected(offerId)
    response?.let { balanceAssistant.processBalanceChangeResponse(it) }
}
