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
import m.v
import androidx.paging.PagingSource
import lib.app.shared.platform.data.local.offers.model.OfferDetails
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination
import network.app.api.core.fetchOffers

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

    override suspend fun collect(collector: suspend (StateEvent) -> Unit) = balanceFlow.collect(collector)
}

/**
 * A null API body maps to false; the local favourite flag is set only when the call succeeds.
 */
suspend fun OffersInteractorImpl.addOfferToFavourite(offerId: Int): Result<Boolean> =
    callApi({ offerViewApi.addFavoriteOffer(offerId) })
        .map { it?.isOk ?: false }
        .sOnSuccess {
            offersAssistant.changeOfferFavouriteStatus(offerId, isFavourite = true)
        }

/**
 * Marks bonuses collected even when response is null; balance updates only with a response.
 */
suspend fun OffersInteractorImpl.collectBonusesPerOfferView(offerId: Int, response: BalanceChangeResponse?) {
    offersAssistant.markOfferBonusesCollected(offerId)
    response?.let { balanceAssistant.processBalanceChangeResponse(it) }
}

/**
 * The sourceId argument only selects shop or chain through source; the request's own sourceId
 * comes from resolveSourceId(). Only activated offers are requested.
 */
internal suspend fun OffersInteractorImpl.requestFavouriteOffersPage(
        source: OffersSource,
        sourceId: Int?,
        pageNumber: Int,
        countPerPage: Int
): v<SingleResponse<PagedResponse<Offer>>> =
        offersApi.getOffers(
                sourceId = resolveSourceId(),
                shopId = source.shopId(sourceId),
                chainId = source.chainId(sourceId),
                activated = true,
                page = pageNumber,
                countPerPage = countPerPage
        )

/**
 * SHOP requires a non-null sourceId, else the !! throws; other sources page all offers.
 */
private fun OffersInteractorImpl.favouriteOffersPagingData(source: OffersSource, sourceId: Int?): PagingSource<Int, DataBindingsOffer> = when (source) {
    OffersSource.SHOP -> offerRepository.pagingSourceBySource(sourceId!!)
    else -> offerRepository.pagingSource()
}

/**
 * Unwraps the paged result; a null response or null result yields null.
 */
internal object FavouritePageExtractor : (SingleResponse<PagedResponse<Offer>>?) -> PagedResponse<Offer>? {
    override fun invoke(response: SingleResponse<PagedResponse<Offer>>?) =
            response?.result
}

/**
 * Wraps the mapped request in execute, returning non-null details.
 */
suspend fun OffersInteractorImpl.fetchOfferBlock(offerId: Int): OfferDetails =
        execute { fetchOfferRequest(offerId) }

/**
 * Failures go to fetchOfferError with the same offerId, so a result is always returned.
 */
suspend fun OffersInteractorImpl.fetchOfferRequest(offerId: Int): OfferDetails =
        executeWithErrorMapping(
                successRequest = { fetchOfferSuccess(offerId) },
                errorMapping = { fetchOfferError(offerId) }
        )

/**
 * Returns null when no city has been cached yet.
 */
private suspend fun OffersInteractorImpl.cityId(): Int? {
    return database.cachedCityDao().getCity()?.cityId
}

/**
 * A null page is skipped; otherwise offers are stored under the FAVOURITES destination.
 */
internal suspend fun OffersInteractorImpl.handleFavouriteOffers(page: PagedResponse<Offer>?) =
        page?.let { offersAssistant.processOffersResponse(destination = OffersDestination.FAVOURITES, data = it) }

/**
 * A null page is skipped; otherwise offers are stored under the NOVELTIES destination.
 */
internal suspend fun OffersInteractorImpl.handleNoveltyOffers(page: PagedResponse<Offer>?) =
        page?.let { offersAssistant.processOffersResponse(destination = OffersDestination.NOVELTIES, data = it) }

/**
 * A null offer is skipped and the call returns null.
 */
internal suspend fun OffersInteractorImpl.handleOffer(offer: PerViewOffer?) =
        offer?.let {
            offersAssistant.processOfferResponse(it)
        }

/**
 * The page is fetched, reduced to its paged result, and handed to the offers assistant only on
 * success; a missing result stays null.
 */
suspend fun OffersInteractorImpl.loadFavouriteOffers(
        source: OffersSource,
        sourceId: Int?,
        pageNumber: Int,
        countPerPage: Int
): Result<PagedResponse<Offer>?> =
    executeWithErrors({ requestFavouriteOffersPage(source, sourceId, pageNumber, countPerPage) })
        .map(FavouritePageExtractor)
        .sOnSuccess { handleFavouriteOffers(it) }

/**
 * Null when the repository yields no offer for this id.
 */
suspend fun OffersInteractorImpl.loadOffer(offerId: Int): Offer? {
    return offerRepository.loadOffer(offerId)
}

/**
 * Same as loadOffer but runs inside runUseCase.
 */
suspend fun OffersInteractorImpl.loadOfferUseCase(offerId: Int): Offer? {
    return runUseCase { loadOffer(offerId) }
}

/**
 * Hands a successfully loaded page of offers to the assistant for the rubric destination.
 */
internal class LoadOffersCollector(
    private val interactor: OffersInteractorImpl,
    private val rubricId: Int?
) : suspend (PagedResponse<Offer>?) -> Unit {

    /**
     * A null page is dropped silently; only a present page reaches the assistant, tagged with the
     * rubric destination.
     */
    override suspend fun invoke(data: PagedResponse<Offer>?) {
        data?.let {
            interactor.offersAssistant.processOffersResponse(rubricId, OffersDestination.RUBRIC, it)
        }
    }
}

/**
 * Hands a successfully loaded page of promo offers to the assistant for the promos destination.
 */
internal class LoadPromosOffersCollector(
    private val interactor: OffersInteractorImpl
) : suspend (PagedResponse<Offer>?) -> Unit {

    override suspend fun invoke(data: PagedResponse<Offer>?) {
        data?.let {
            interactor.offersAssistant.processOffersResponse(null, OffersDestination.PROMOS, it)
        }
    }
}

/**
 * Returns a Failure without any request when OffersSource.ALL is null; otherwise it loads one page
 * for the in-memory destination.
 */
suspend fun OffersInteractorImpl.loadOffersInMemory(): Result<Any> {
    if (OffersSource.ALL == null) {
        return Result.Failure(IllegalStateException("Unsupported offers source"))
    }
    val source: OffersSource? = null
    val sourceId = 0
    val promotionId: Int? = null
    val rubricId: Int? = null
    val page = 0
    val pageSize = 0


    // The payload is unwrapped before the collector runs, so the collector receives only the paged
    // result or null.
    return runUseCase(
            actionObject = LoadOffersInMemoryPageLoader(this, source, sourceId, promotionId, rubricId, page, pageSize)
    )
            .map(OffersInMemoryResponseExtractor)
            .sOnSuccess(LoadOffersInMemoryCollector(this, rubricId))
}

/**
 * Hands a successfully loaded page of offers to the assistant for the in-memory destination.
 */
internal class LoadOffersInMemoryCollector(
    private val interactor: OffersInteractorImpl,
    private val rubricId: Int?
) : suspend (PagedResponse<Offer>?) -> Unit {

    /**
     * A null page is ignored; only a present page is handed on, tagged with the in-memory
     * destination and the given rubric.
     */
    override suspend fun invoke(data: PagedResponse<Offer>?) {
        data?.let {
            interactor.offersAssistant.processOffersResponse(rubricId, OffersDestination.IN_MEMORY, it)
        }
    }
}

/**
 * Holds the arguments for one fetchOffers request; building it sends nothing, and the request runs
 * only when invoke is called.
 */
internal class LoadOffersInMemoryPageLoader(
        private val interactor: OffersInteractorImpl,
        private val source: OffersSource?,
        private val sourceId: Int,
        private val promotionId: Int?,
        private val rubricId: Int?,
        private val pageNumber: Int,
        private val countPerPage: Int
) : suspend () -> v<SingleResponse<PagedResponse<Offer>>> {

    /**
     * The !! throws if source is null; after it, source is smart-cast, so chainId needs no second
     * check. The city id is read again on every call.
     */
    override suspend fun invoke(): v<SingleResponse<PagedResponse<Offer>>> {
        return interactor.offersApi.fetchOffers(
                interactor.loadCityId(),
                source!!.shopId(sourceId),
                promotionId,
                source.chainId(sourceId),
                rubricId,
                countPerPage = countPerPage,
                page = pageNumber
        )
    }
}

/**
 * Fetches one promo page and passes the unwrapped result to LoadPromosOffersCollector.
 */
suspend fun OffersInteractorImpl.loadPromosOffers(): Result<Any> {
    return runUseCase(
        actionObject = LoadPromosOffersPageLoader(this, null, null, 0, 0)
    )
        .map(PromosResponseExtractor)
        .sOnSuccess(LoadPromosOffersCollector(this))
}

/**
 * Requests promo offers only, narrowed to the source's shop and chain.
 */
internal class LoadPromosOffersPageLoader(
    private val interactor: OffersInteractorImpl,
    private val source: OffersSource?,
    private val sourceId: Int?,
    private val pageNumber: Int,
    private val countPerPage: Int
) : suspend () -> v<SingleResponse<PagedResponse<Offer>>> {

    override suspend fun invoke(): v<SingleResponse<PagedResponse<Offer>>> {
        // The !! throws if source is null; chainId relies on the smart cast that follows it.
        return interactor.offersApi.fetchOffers(
            cityId = interactor.loadCityId(),
            shopId = source!!.shopId(sourceId),
            chainId = source.chainId(sourceId),
            isPromo = true,
            countPerPage = countPerPage,
            page = pageNumber
        )
    }
}

/**
 * Unwraps the paged result; a null response or null result yields null.
 */
internal object NoveltyPageExtractor : (SingleResponse<PagedResponse<Offer>>?) -> PagedResponse<Offer>? {
    override fun invoke(response: SingleResponse<PagedResponse<Offer>>?) =
            response?.result
}

/**
 * Returns the response's offer, or null when the response is null.
 */
internal object OfferExtractor : (SingleResponse<PerViewOffer>?) -> PerViewOffer? {
    override fun invoke(response: SingleResponse<PerViewOffer>?) =
            response?.result
}

/**
 * Unwraps the paged payload from a single response, if any.
 */
internal object OffersInMemoryResponseExtractor : (SingleResponse<PagedResponse<Offer>>?) -> PagedResponse<Offer>? {

    /**
     * Returns null when either the response or its result is null, and the collector then does
     * nothing.
     */
    override fun invoke(response: SingleResponse<PagedResponse<Offer>>?): PagedResponse<Offer>? {
        return response?.result
    }
}

/**
 * Suspend callback that stores a page of promo offers; a null page is ignored and nothing is
 * stored.
 */
internal class OffersInteractorImplLoadPromosOffers4 (
    private val impl: OffersInteractorImpl
) : suspend (PagedResponse<Offer>?) -> Unit {
    override suspend operator fun invoke(p1: PagedResponse<Offer>?) {
        // the first parameter keeps its default value
        if (p1 != null)
            // Results go to the PROMOS destination, kept apart from search results.
            impl.offersAssistant.processOffersResponse(dest = OffersDestination.PROMOS, offersResponse = p1)
    }
}

/**
 * Unwraps the paged rubric summaries; a null response yields null rather than failing.
 */
internal object OffersInteractorImplLoadRubrics3 : (SingleResponse<PagedResponse<OfferSummary>>?) -> PagedResponse<OfferSummary>? {
    override fun invoke(p1: SingleResponse<PagedResponse<OfferSummary>>?): PagedResponse<OfferSummary>? {
        return p1?.result
    }
}

internal class OffersInteractorImplNoveltyOffersPagingData1 (
    private val source: OffersSource,
    private val pagesCount: Int,
    private val impl: OffersInteractorImpl,
    private val sourceId: Int?,
    private val pagingConfig: PagingConfig
) : () -> PagingSource<Int, Offer> {
    /**
     * Builds a fresh paging source on each call; a -1 pagesCount means no row limit.
     */
    override fun invoke(): PagingSource<Int, Offer> {
        return when(source) {
            OffersSource.SHOP -> {
                if (pagesCount == -1)
                    // For SHOP, sourceId must be non-null or this throws.
                    impl.cartOfferRepository().noveltyOffersOfShop(sourceId!!)
                else impl.cartOfferRepository().noveltyOffersOfShop( sourceId!!, limit = pagesCount * pagingConfig.pageSize )
            }
            else -> {
                if (pagesCount == -1)
                    impl.cartOfferRepository().allNoveltyOffers()
                else impl.cartOfferRepository().noveltyOffers(limit = pagesCount * pagingConfig.pageSize)
            }
        }
    }
}

internal class OffersInteractorImplOffersPagingData1 (
        private val source: OffersSource,
        private val impl: OffersInteractorImpl,
        private val sourceId: Int,
        private val rubricId: Int
) : () -> PagingSource<Int, Offer> {
    /**
     * SHOP results are filtered by both shop and rubric; every other source filters by rubric
     * only.
     */
    override fun invoke(): PagingSource<Int, Offer> {
        return when(source) {
            OffersSource.SHOP -> impl.cartOfferRepository().offersOfShop(shopId = sourceId, rubricId = rubricId)
            else -> impl.cartOfferRepository().offersOfRubric(rubricId = rubricId)
        }
    }

}

internal class OffersInteractorImplOffersPagingDataInMemory1(
        private val impl: OffersInteractorImpl
) : () -> PagingSource<Int, Offer> {

    /**
     * Reads offers straight from the local database, with no shop or rubric filter.
     */
    override fun invoke(): PagingSource<Int, Offer> {
        return impl.database.offersDao().pagingSource()
    }

}

internal class OffersInteractorImplPromoOffersPagingData1 (
        private val source: OffersSource,
        private val impl: OffersInteractorImpl,
        private val sourceId: Int?
) : () -> PagingSource<Int, Offer> {

    /**
     * Returns a new paging source on each call; only SHOP uses sourceId, which must then be
     * non-null.
     */
    override fun invoke(): PagingSource<Int, Offer> {
        return when(source) {
            OffersSource.SHOP -> impl.cartOfferRepository().promoOffersOfShop(sourceId!!)
            else -> impl.cartOfferRepository().allPromoOffers()
        }
    }

}

suspend fun OffersInteractorImpl.removeOfferFromFavourite() : Result<Boolean> {

    val offerId = 0

    return execute {
        offerViewApi.removeFavoriteOffer(offerId)
    }.map {
        // A null response maps to false instead of an error.
        it?.isOk() ?: false
    }.sOnSuccess {
        // The local favourite flag is cleared only after the call succeeds.
        offersAssistant.changeOfferFavouriteStatus(offerId, false)
    }

}

/**
 * Unwraps the paged search results; a null response yields null.
 */
internal object OffersInteractorImplSearchOffers3 : (SingleResponse<PagedResponse<Offer>>?) -> PagedResponse<Offer>? {
    override fun invoke(p1: SingleResponse<PagedResponse<Offer>>?): PagedResponse<Offer>? {
        return p1?.result
    }
}

/**
 * Suspend callback that stores a page of search results; a null page is ignored and nothing is
 * stored.
 */
internal class OffersInteractorImplSearchOffers4 (
    private val impl: OffersInteractorImpl
) : suspend (PagedResponse<Offer>?) -> Unit {
    override suspend operator fun invoke(p1: PagedResponse<Offer>?) {
        // the first parameter keeps its default value
        if (p1 != null)
            // Results go to the SEARCH destination, kept apart from promo offers.
            impl.offersAssistant.processOffersResponse(dest = OffersDestination.SEARCH, offersResponse = p1)
    }
}

/**
 * Unwraps the paged result; a null response or null result yields null.
 */
internal object PagedOffersExtractor : (SingleResponse<PagedResponse<Offer>>?) -> PagedResponse<Offer>? {
    override fun invoke(response: SingleResponse<PagedResponse<Offer>>?) =
            response?.result
}

/**
 * Unwraps the paged payload from a single response, if any.
 */
internal object PromosResponseExtractor : (SingleResponse<PagedResponse<Offer>>?) -> PagedResponse<Offer>? {

    /**
     * Returns null when either the response or its result is null, and the collector then does
     * nothing.
     */
    override fun invoke(response: SingleResponse<PagedResponse<Offer>>?): PagedResponse<Offer>? {
        return response?.result
    }
}

/**
 * Returns the repository's Boolean result for this offer id unchanged.
 */
suspend fun OffersInteractorImpl.refreshOffer(offerId: Int): Boolean {
    return offerRepository.refreshOffer(offerId)
}

internal class SearchOffersPagingData(
	private val source: OffersSource,
	private val interactor: OffersInteractorImpl,
	private val sourceId: Int?
) : () -> PagingSource<Int, Offer> {

	override fun invoke(): PagingSource<Int, Offer> = when (source) {
		// For SHOP, sourceId must be non-null or this throws; every other source ignores sourceId.
		OffersSource.SHOP -> interactor.offersDao.shopOffersPagingSource(sourceId!!)
		else -> interactor.offersDao.allOffersPagingSource()
	}
}
