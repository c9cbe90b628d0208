/*
 * Declares offer access: paging flows for a rubric's offers, novelty offers and searches, and
 * one-page suspend loads. It also covers single-offer loads, an observed offer, favourites and the
 * bonus for viewing an offer. Paging and observing use the app's Offer model, while the page loads
 * return the network Offer type aliased as OfferResponse. It extends EventFlow of StateEvent, so
 * observers can collect state events.
 */
package app.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.response.PagedResponse
import app.cache.config.CacheConfig
import app.databinding.card.Offer
import app.events.StateEvent
import app.events.flow.EventFlow
import kotlinx.coroutines.flow.Flow
import n.a.a.f.d.b.r.balancechange.BalanceChangeResponse
import n.a.a.f.d.b.r.offer.OfferSummary
import n.a.a.f.d.b.r.offer.PerViewOffer
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.OffersSource
import n.a.a.f.d.b.r.offer.Offer as OfferResponse

/**
 * Offers repository interface.
 */
interface OffersRepository : EventFlow<StateEvent> {

    /**
     * Offers of one rubric, cached in the database and paged from there.
     */
    fun offersPagingData(
        source: OffersSource, shopId: Int, chainId: Int?, rubricId: Int, initialPage: Int = 1,
        cacheConfig: CacheConfig, pagingConfig: PagingConfig
    ): Flow<PagingData<Offer>>

    /**
     * pagesCount defaults to -1 and initialPage to 1. shopId may be null here, unlike in
     * offersPagingData.
     */
    fun noveltyOffersPagingData(
        source: OffersSource, shopId: Int?, pagesCount: Int = -1, initialPage: Int = 1,
        pagingConfig: PagingConfig
    ): Flow<PagingData<Offer>>

    /**
     * Every filter is nullable and defaults to null, so callers name only the ones they use.
     */
    fun searchOffersPagingData(
        source: OffersSource, shopId: Int? = null, promotionId: Int? = null, rubricId: Int? = null,
        searchQuery: String? = null, initialPage: Int = 1, pagingConfig: PagingConfig
    ): Flow<PagingData<Offer>>

    /**
     * The emitted offer is nullable, so collectors must handle an id with no offer.
     */
    fun observeOffer(id: Int): Flow<Offer?>

    /**
     * shopId is optional. The result wraps the per-view form of the offer and may be null.
     */
    suspend fun loadOffer(offerId: Int, shopId: Int?): Result<PerViewOffer?>

    suspend fun collectBonusesPerOfferView(offerId: Int): Result<BalanceChangeResponse?>

    /** Marks the offer as a favourite of the consumer; true when the server accepted it. */
    suspend fun addOfferToFavourite(offerId: Int): Result<Boolean>

    /**
     * Counterpart of addOfferToFavourite, with the same Boolean result shape.
     */
    suspend fun removeOfferFromFavourite(offerId: Int): Result<Boolean>

    suspend fun searchOffers(
        source: OffersSource, sourceId: Int?, promotionId: Int?, rubricId: Int?, searchQuery: String?,
        pageNumber: Int, countPerPage: Int
    ): Result<PagedResponse<OfferResponse>?>

    /**
     * Unlike searchOffers, sourceId is required here and there is no search query.
     */
    suspend fun loadOffers(
        source: OffersSource, sourceId: Int, promotionId: Int?, rubricId: Int?, pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<OfferResponse>?>

    suspend fun loadNoveltyOffers(
        source: OffersSource, sourceId: Int?, pageNumber: Int, countPerPage: Int
    ): Result<PagedResponse<OfferResponse>?>

    /**
     * shopId and locale are both required, and the page holds OfferSummary items.
     */
    suspend fun loadRubrics(
        shopId: Int, locale: String, pageNumber: Int, countPerPage: Int
    ): Result<PagedResponse<OfferSummary>?>
}
