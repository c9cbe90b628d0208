/*
 * Loads promotional offers: the page loader fetches them, PromosResponseExtractor unwraps the
 * page, and on success LoadPromosOffersCollector receives it.
 */
package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.Result

suspend fun OffersInteractorImpl.loadPromosOffers(): Result<Any> {
    return runUseCase(
        actionObject = LoadPromosOffersPageLoader(this, null, null, 0, 0)
    )
        .map(PromosResponseExtractor)
        .sOnSuccess(LoadPromosOffersCollector(this))
}
