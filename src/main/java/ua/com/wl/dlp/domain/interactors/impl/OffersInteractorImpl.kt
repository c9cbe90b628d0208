package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import androidx.core.os.bundleOf
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import app.api.OfferViewApi
import app.api.OffersApi
import app.api.error.ApiErrorMapper
import app.api.response.PagedResponse
import n.a.a.f.d.b.r.balancechange.BalanceChangeResponse
import n.a.a.f.d.b.r.offer.Offer
import n.a.a.f.d.b.r.offer.OfferSummary
import n.a.a.f.d.b.r.offer.PerViewOffer
import app.databinding.card.Offer as DataBindingsOffer
import app.data.repository.OffersRepository
import app.events.BalanceEvent
import app.events.Event
import app.events.StateEvent
import app.events.flow.EventFlow
import app.events.flow.EventSharedFlow
import app.cache.config.CacheConfig
import app.pagination.cache.CachedOffersMediator
import app.pagination.cache.FilteredOffersMediator
import app.extensions.sendLocalBroadcast
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.assistants.BalanceAssistant
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersAssistant
import ua.com.wl.dlp.domain.pagination.remote_mediators.offer.RubricOffersRemoteMediator

internal class OffersInteractorImpl(
    errorsMapper: ApiErrorMapper,
    private val ctx: Context,
    private val apiV1: OfferViewApi,
    private val apiV2: OffersApi,
    private val database: UployalDatabase,
    private val inMemoryDatabase: UployalDatabase,
    private val pagingKeysDataStore: PagingKeysDataStore,
) : UseCase(errorsMapper), OffersRepository, EventFlow<StateEvent> {

    lateinit var eventsCenter: EventsCenter<Event>

    private val balanceFlow =
        EventSharedFlow<StateEvent>()

    private val offersAssistant = OffersAssistant(database, inMemoryDatabase)

    /**
     * Every balance event from the assistant goes into balanceFlow, and bonuses-balance events are
     * also sent out as an app broadcast carrying the new balance.
     */
    private val balanceAssistant =
        BalanceAssistant(database) { event ->
            try {
                balanceFlow.tryEmit(event)
            } finally {
                // The new bonuses balance is broadcast even when emitting the event fails
                if (event is BalanceEvent.BonusesBalanceEvent) {
                    sendLocalBroadcast(
                        ctx,
                        action = "ua.com.wl.dlp.BONUSES_BALANCE",
                        bundle = bundleOf(
                            "DLP_BONUSES_BALANCE_VALUE" to event.balance
                        )
                    )
                }
            }
        }

    override suspend fun loadOffers(
        source: OffersSource,
        sourceId: Int,
        promotionId: Int?,
        rubricId: Int?,
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<Offer>?> {
        // ALL is rejected before any request is made, so this returns a Failure instead of
        // throwing. searchOffers and loadNoveltyOffers have no such check.
        if (source == OffersSource.ALL) {
            return Result.Failure(IllegalStateException("Unsupported offers source"))
        }
        // The response is unwrapped to its payload only on success. A failure passes through map
        // and sOnSuccess unchanged.
        return callApi {
            apiV2.getOffers(
                cityId = cityId(),
                shopId = source.shopId(sourceId),
                promotionId = promotionId,
                chainId = source.chainId(sourceId),
                rubricId = rubricId,
                page = pageNumber,
                perPage = countPerPage
            )
        }.map { it?.result }.sOnSuccess {
            // Offers are cached under the requested rubricId, which may be null. This runs only on
            // success, so a failed request leaves the cache as it was.
            offersAssistant.saveRubricOffers(it, rubricId)
        }
    }

    override suspend fun loadRubrics(
        shopId: Int,
        locale: String,
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<OfferSummary>?> {
        return callApi {
            apiV2.getRubricShops(
                shopId, locale, pageNumber, countPerPage
            )
        }.map { it?.result }
    }

    override suspend fun searchOffers(
        source: OffersSource,
        sourceId: Int?,
        promotionId: Int?,
        rubricId: Int?,
        searchQuery: String?,
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<Offer>?> {
        return callApi {
            apiV2.getOffers(
                cityId = cityId(),
                shopId = source.shopId(sourceId),
                promotionId = promotionId,
                chainId = source.chainId(sourceId),
                rubricId = rubricId,
                query = searchQuery,
                page = pageNumber,
                perPage = countPerPage
            )
        }.map { it?.result }.sOnSuccess {
            // Search results are saved without a rubric, unlike loadOffers.
            offersAssistant.saveOffers(it)
        }
    }

    override suspend fun loadNoveltyOffers(
        source: OffersSource,
        sourceId: Int?,
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<Offer>?> {
        return callApi {
            apiV2.getOffers(
                cityId = cityId(),
                shopId = source.shopId(sourceId),
                chainId = source.chainId(sourceId),
                isNew = true,
                page = pageNumber,
                perPage = countPerPage
            )
        }.map { it?.result }.sOnSuccess {
            // Novelty offers are saved through the same rubric-less path as search results.
            offersAssistant.saveOffers(it)
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    override fun offersPagingData(
        source: OffersSource,
        shopId: Int,
        chainId: Int?,
        rubricId: Int,
        initialPage: Int,
        cacheConfig: CacheConfig,
        pagingConfig: PagingConfig
    ): Flow<PagingData<DataBindingsOffer>> {
        return Pager(
            config = pagingConfig,
            initialKey = initialPage,
            remoteMediator = RubricOffersRemoteMediator(
                initialPage = initialPage,
                cacheConfig = cacheConfig,
                dao = getOffersDao(),
                source = source,
                categoryId = shopId,
                parentId = chainId,
                rubricId = rubricId,
                interactor = this,
                keysDataStore = pagingKeysDataStore
            ),
            pagingSourceFactory = {
                getOffersDao().offersPagingSource(source, shopId, rubricId)
            }
        ).flow
    }

    @OptIn(ExperimentalPagingApi::class)
    override fun noveltyOffersPagingData(
        source: OffersSource,
        shopId: Int?,
        pagesCount: Int,
        initialPage: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<DataBindingsOffer>> {
        return Pager(
            config = pagingConfig,
            initialKey = initialPage,
            remoteMediator = CachedOffersMediator(
                initialPage,
                pagesCount,
                source,
                shopId,
                this,
                pagingKeysDataStore
            ),
            pagingSourceFactory = {
                getOffersDao().noveltyOffersPagingSource(source, pagesCount, shopId, pagingConfig.pageSize)
            }
        ).flow
    }

    override suspend fun collectBonusesPerOfferView(
        offerId: Int
    ): Result<BalanceChangeResponse?> {
        return callApi {
            apiV1.viewOffer(offerId = offerId)
        }.sOnSuccess {
            // The balance update runs only when the view request succeeds. It gets both the offer
            // id and the server's balance change.
            balanceAssistant.onOfferViewed(offerId, it)
        }
    }

    override suspend fun loadOffer(
        offerId: Int, shopId: Int?
    ): Result<PerViewOffer?> {
        return callApi {
            apiV2.getOffer(offerId = offerId, shopId = shopId)
        }.map { it?.result }.sOnSuccess {
            // The single offer is stored so that observeOffer subscribers for this id receive it.
            offersAssistant.saveOffer(it)
        }
    }

    /**
     * The flow's element type is nullable, so collectors must handle null for an id with no stored
     * offer.
     */
    override fun observeOffer(id: Int): Flow<DataBindingsOffer?> =
        getOffersDao().observeOffer(id)

    @OptIn(ExperimentalPagingApi::class)
    override fun searchOffersPagingData(
        source: OffersSource,
        shopId: Int?,
        promotionId: Int?,
        rubricId: Int?,
        searchQuery: String?,
        initialPage: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<DataBindingsOffer>> {
        return Pager(
            config = pagingConfig,
            initialKey = initialPage,
            remoteMediator = FilteredOffersMediator(
                initialPage,
                source,
                shopId,
                promotionId,
                rubricId,
                searchQuery,
                this,
                pagingKeysDataStore
            ),
            pagingSourceFactory = {
                getOffersDao().searchOffersPagingSource(source, shopId)
            }
        ).flow
    }

    /**
     * The selected city is read from the persistent database, not the in-memory one. A null result
     * is passed to getOffers as a null cityId.
     */
    private suspend fun cityId(): Int? {
        return database.withTransaction { database.cityDao().getSelectedCityId() }
    }

    /**
     * Offers are paged from the persistent database's categoryDao, not from inMemoryDatabase.
     */
    private fun getOffersDao() = this.database.categoryDao()

    /**
     * Subscribers receive only the events the balance assistant emits through balanceFlow.
     */
    override fun asFlow(): Flow<StateEvent> = balanceFlow.asFlow()
}
