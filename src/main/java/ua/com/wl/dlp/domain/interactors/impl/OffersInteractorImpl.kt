/*
 * Loads offers, rubrics and single offers from the offers API and writes the successful results
 * into the local database through OffersAssistant. Paging flows read those rows back from the
 * offer DAO, while remote mediators fetch further pages. Every suspend loader runs the same chain:
 * callApi makes the request, an extractor object unwraps the response's result, and the block
 * given to sOnSuccess stores the data. Balance events produced by BalanceAssistant are re-emitted
 * as StateEvents to anyone using asFlow or collect, and bonuses-balance events are also sent as a
 * local broadcast.
 */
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
import app.api.response.SingleResponse
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

/**
 * The offers DAO and the profile lookup both use database, while inMemoryDatabase is only passed
 * on to OffersAssistant.
 */
class OffersInteractorImpl(
    errorsMapper: ApiErrorMapper,
    private val ctx: Context,
    internal val offerViewApi: OfferViewApi,
    private val apiV2: OffersApi,
    private val database: UployalDatabase,
    private val inMemoryDatabase: UployalDatabase,
    private val pagingKeysDataStore: PagingKeysDataStore,
) : UseCase(errorsMapper), OffersRepository, EventFlow<StateEvent> {

    /**
     * This lateinit property must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventsCenter: EventsCenter<Event>

    /**
     * This single shared flow backs both asFlow and collect, so every subscriber sees the same
     * balance events.
     */
    private val balanceFlow =
        EventSharedFlow<StateEvent>()

    internal val offersAssistant = OffersAssistant(database, inMemoryDatabase)

    /**
     * The callback runs for each event that BalanceAssistant produces, including those raised
     * while processing balance changes after an offer view.
     */
    internal val balanceAssistant =
        BalanceAssistant(database) { event ->
            try {
                // The result of tryEmit is ignored, and the finally block below still runs if this
                // call throws.
                balanceFlow.tryEmit(event)
            } finally {
                // The new bonuses balance is broadcast even when emitting the event fails
                if (event is BalanceEvent.BonusesBalanceEvent) {
                    // Only the balance value is broadcast, under a fixed action and extra key; the
                    // event object itself never leaves the process.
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
        // The ALL source is rejected before any network call and is returned as a Failure rather
        // than thrown.
        if (source == OffersSource.ALL) {
            return Result.Failure(IllegalStateException("Unsupported offers source"))
        }
        // The OffersSource extensions derive shopId and chainId from the one sourceId; the city
        // comes from the stored profile and is null when no profile exists.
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
        }.map(PagedOffersExtractor).sOnSuccess {
            // Stores the page under rubricId, which may be null.
            LoadOffersCollector(this@OffersInteractorImpl, rubricId)(it)
        }
    }

    /**
     * Rubric pages are unwrapped and returned without being saved locally.
     */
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
        }.map(RubricsPageExtractor)
    }

    /**
     * Unlike loadOffers, this function accepts a null sourceId and does not reject the ALL source.
     */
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
        }.map(SearchPageExtractor).sOnSuccess {
            // Search results go into the SEARCH destination, so they are stored separately from
            // rubric pages.
            SearchResultsCollector(this@OffersInteractorImpl)(it)
        }
    }

    /**
     * Only the isNew filter is sent here; promotion, rubric and query keep their defaults.
     */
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
        }.map(NoveltyPageExtractor).sOnSuccess {
            // Novelty offers are saved without a rubric, under their own index.
            handleNoveltyOffers(it)
        }
    }

    /**
     * The mediator writes pages into the offers table, and the paging source reads them back
     * filtered by source, shopId and rubricId. chainId reaches only the mediator, as parentId.
     * Pager calls the factory again for each new generation, so it must return a fresh paging
     * source every time.
     */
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
                sourceId = shopId,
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

    /**
     * The DAO source gets pagesCount and the page size, so both must match what
     * CachedOffersMediator stores.
     */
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

    /**
     * Because the member takes only an offerId, the two-argument call below resolves to the
     * top-level extension function.
     */
    override suspend fun collectBonusesPerOfferView(
        offerId: Int
    ): Result<BalanceChangeResponse?> {
        return callApi {
            offerViewApi.viewOffer(offerId = offerId)
        }.sOnSuccess {
            collectBonusesPerOfferView(offerId, it)
        }
    }

    override suspend fun loadOffer(
        offerId: Int, shopId: Int?
    ): Result<PerViewOffer?> {
        return callApi {
            apiV2.getOffer(offerId = offerId, shopId = shopId)
        }.map(OfferExtractor).sOnSuccess {
            handleOffer(it)
        }
    }

    /**
     * The flow's element type is nullable and comes straight from the database by offer id.
     */
    override fun observeOffer(id: Int): Flow<DataBindingsOffer?> =
        getOffersDao().observeOfferById(id)

    /**
     * The local query filters only by source and shopId; promotionId, rubricId and searchQuery go
     * only to the mediator, so what is shown depends on what that mediator stores.
     */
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
     * A null response counts as false, and the local favourite flag changes only when the server
     * reports success.
     */
    override suspend fun addOfferToFavourite(offerId: Int): Result<Boolean> =
        callApi({ offerViewApi.addFavoriteOffer(offerId) })
            .map { it?.isOk ?: false }
            .sOnSuccess {
                if (!it) return@sOnSuccess
                offersAssistant.changeOfferFavouriteStatus(offerId, isFavourite = true)
            }

    override suspend fun removeOfferFromFavourite(offerId: Int) : Result<Boolean> {

        return callApi {
            offerViewApi.removeFavoriteOffer(offerId)
        }.map {
            it?.isOk() ?: false
        }.sOnSuccess {
            // On false, the local favourite state stays unchanged even though the Result is a
            // success.
            if (!it) return@sOnSuccess
            offersAssistant.changeOfferFavouriteStatus(offerId, false)
        }

    }

    /**
     * Returns null when there is no stored profile, and the request is then sent without a city.
     */
    private suspend fun cityId(): Int? {
        return database.withTransaction { database.profileRankDao().getProfile()?.cityId }
    }

    /**
     * All paging sources and observeOffer read from the main database.
     */
    private fun getOffersDao() = this.database.offerDao()

    override fun asFlow(): Flow<StateEvent> = balanceFlow.asFlow()

    override suspend fun collect(collector: suspend (StateEvent) -> Unit) = balanceFlow.collect(collector)
}

/**
 * The offer is marked as collected before the balance is processed, and it is marked even when the
 * response is null.
 */
suspend fun OffersInteractorImpl.collectBonusesPerOfferView(offerId: Int, response: BalanceChangeResponse?) {
    offersAssistant.markOfferBonusesCollected(offerId)
    // Balance processing can trigger the BalanceAssistant callback, which feeds balanceFlow and
    // may send the broadcast.
    response?.let { balanceAssistant.processBalanceChangeResponse(it) }
}

/**
 * A null page saves nothing, and the function returns null.
 */
internal suspend fun OffersInteractorImpl.handleNoveltyOffers(page: PagedResponse<Offer>?) =
        page?.let { offersAssistant.processOffersResponse(destination = OffersDestination.NOVELTIES, pagedResponse = it) }

/**
 * Saves one offer through the assistant; a null offer is ignored.
 */
internal suspend fun OffersInteractorImpl.handleOffer(offer: PerViewOffer?) =
        offer?.let {
            offersAssistant.processOfferResponse(it)
        }

/**
 * Hands a successfully loaded page of offers to the assistant for the rubric destination.
 */
internal class LoadOffersCollector(
    private val interactor: OffersInteractorImpl,
    private val rubricId: Int?
) : suspend (PagedResponse<Offer>?) -> Unit {

    /**
     * Passes the rubricId captured at construction, so the page is filed under the rubric that was
     * requested.
     */
    override suspend fun invoke(data: PagedResponse<Offer>?) {
        data?.let {
            interactor.offersAssistant.processOffersResponse(rubricId, OffersDestination.RUBRIC, it)
        }
    }
}

/**
 * Returns the result of the wrapper, or null when the response itself is null.
 */
internal object NoveltyPageExtractor : (SingleResponse<PagedResponse<Offer>>?) -> PagedResponse<Offer>? {
    override fun invoke(response: SingleResponse<PagedResponse<Offer>>?) =
            response?.result
}

/**
 * Unwraps a single offer in the same way, returning null for a null response.
 */
internal object OfferExtractor : (SingleResponse<PerViewOffer>?) -> PerViewOffer? {
    override fun invoke(response: SingleResponse<PerViewOffer>?) =
            response?.result
}

/**
 * Unwraps the rubric page that loadRubrics returns as-is.
 */
internal object RubricsPageExtractor : (SingleResponse<PagedResponse<OfferSummary>>?) -> PagedResponse<OfferSummary>? {
    override fun invoke(response: SingleResponse<PagedResponse<OfferSummary>>?): PagedResponse<OfferSummary>? {
        return response?.result
    }
}

/**
 * Has the same body as PagedOffersExtractor but is kept as a separate object for searchOffers.
 */
internal object SearchPageExtractor : (SingleResponse<PagedResponse<Offer>>?) -> PagedResponse<Offer>? {
    override fun invoke(response: SingleResponse<PagedResponse<Offer>>?): PagedResponse<Offer>? {
        return response?.result
    }
}

/**
 * Stores each non-null search page through the interactor's offersAssistant.
 */
internal class SearchResultsCollector (
    private val impl: OffersInteractorImpl
) : suspend (PagedResponse<Offer>?) -> Unit {
    /**
     * A null page is skipped, so nothing is written for it.
     */
    override suspend operator fun invoke(page: PagedResponse<Offer>?) {
        // the first parameter keeps its default value
        if (page != null)
            impl.offersAssistant.processOffersResponse(destination = OffersDestination.SEARCH, pagedResponse = page)
    }
}

/**
 * Used by loadOffers; returns the page inside the wrapper, or null.
 */
internal object PagedOffersExtractor : (SingleResponse<PagedResponse<Offer>>?) -> PagedResponse<Offer>? {
    override fun invoke(response: SingleResponse<PagedResponse<Offer>>?) =
            response?.result
}
