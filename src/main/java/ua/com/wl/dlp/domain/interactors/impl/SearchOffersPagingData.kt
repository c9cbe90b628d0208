/*
 * Acts as a paging source factory for offers, building a new source from the interactor's
 * offersDao on each invoke.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.PagingSource
import app.databinding.card.Offer
import ua.com.wl.dlp.domain.interactors.OffersSource

internal class SearchOffersPagingData(
	private val source: OffersSource,
	private val interactor: OffersInteractorImpl,
	private val sourceId: Int?
) : () -> PagingSource<Int, Offer> {

	override fun invoke(): PagingSource<Int, Offer> = when (source) {
		// SHOP needs a non-null sourceId, or the !! throws a NullPointerException.
		OffersSource.SHOP -> interactor.offersDao.shopOffersPagingSource(sourceId!!)
		else -> interactor.offersDao.allOffersPagingSource()
	}
}
