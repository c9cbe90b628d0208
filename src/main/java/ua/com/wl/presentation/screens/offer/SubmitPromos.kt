/*
 * Wraps a fixed promotion list in static PagingData and submits it to the promotions adapter.
 */
package ua.com.wl.presentation.screens.offer

import androidx.paging.PagingData

import app.offer.promotion.OfferPromotion

suspend fun OfferFragment.submitPromos(promos: List<OfferPromotion>) {
    offerPromosAdapter.submitData(PagingData.from(promos))
}
