/*
 * Chooses the offer repository's paging source: the sourceId-specific one for SHOP, and the
 * general one for every other source.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.PagingSource
import app.databinding.card.Offer
import ua.com.wl.dlp.domain.interactors.OffersSource

private fun OffersInteractorImpl.favouriteOffersPagingData(source: OffersSource, sourceId: Int?): PagingSource<Int, Offer> = when (source) {
    // SHOP requires a non-null sourceId.
    OffersSource.SHOP -> offerRepository.pagingSourceBySource(sourceId!!)
    else -> offerRepository.pagingSource()
}
