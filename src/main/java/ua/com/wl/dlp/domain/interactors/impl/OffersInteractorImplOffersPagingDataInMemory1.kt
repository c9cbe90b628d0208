/*
 * Supplies a paging source taken directly from the local database's offers DAO, with no shop or
 * rubric filter.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.core.base.shared.data.local.model.entity.Offer
import androidx.paging.PagingSource

internal class OffersInteractorImplOffersPagingDataInMemory1(
        private val impl: OffersInteractorImpl
) : () -> PagingSource<Int, Offer> {

    override fun invoke(): PagingSource<Int, Offer> {
        return impl.database.offersDao().pagingSource()
    }

}
