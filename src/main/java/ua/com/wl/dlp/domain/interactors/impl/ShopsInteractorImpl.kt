/*
 * Serves shop, chain and city data by combining calls on apiV2 with the Room database. Chain calls
 * go to one internal interactor, city calls to another, and current shop and chain selection to a
 * third that reports its events through the events center. Shop lists come either from loadShops,
 * which stores one API page through the shops assistant, or from shopsPagingData, which builds a
 * Pager over a DAO query with a remote mediator that is handed this interactor and the paging keys
 * store. Every helper is built on the same database instance that the observe and paging methods
 * read.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import app.chain.dao.ShopDao
import app.cart.Chain
import app.cart.City
import app.cart.Shop
import app.cart.ShopChain
import app.api.ShopApi
import app.api.error.ApiErrorMapper
import app.api.response.PagedResponse
import app.shop.settings.ShopFeatures
import app.api.response.shop.ItemsWrapper
import app.api.response.shop.ShopDetailsResponse
import app.api.response.shop.chain.ChainResponse
import app.data.coupon.shop.CityDto
import app.data.repository.ProductRepository
import app.events.Event
import app.domain.interactors.ItemInteractor
import app.domain.interactors.ListInteractor
import app.domain.interactors.SummaryInteractor
import app.pagination.keyed.FilterPagingMediator
import app.extensions.toCityEntity
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.events.publisher.publish
import ua.com.wl.dlp.domain.interactors.impl.assistants.ShopsAssistant
import ua.com.wl.dlp.domain.interactors.internal.ChainOrderBy
import ua.com.wl.dlp.domain.interactors.internal.impl.ChainsInteractorImpl
import ua.com.wl.dlp.domain.interactors.internal.impl.CitiesInteractorImpl
import ua.com.wl.dlp.domain.interactors.internal.impl.ShopChainInteractorImpl

/**
 * Shops data: chains, cities, shops (paged search and details) and the current
 * shop/chain selection. Wraps the shops DAO paging sources and API endpoints,
 * persists shop payloads into Room and delegates chain, city and current
 * selection handling to the internal interactors.
 */
class ShopsInteractorImpl(
    errorsMapper: ApiErrorMapper,
    eventsCenter: EventsCenter<Event>,
    val apiV2: ShopApi,
    val database: UployalDatabase,
    val pagingKeysDataStore: PagingKeysDataStore
) : UseCase(errorsMapper),
    ProductRepository,
    ItemInteractor,
    ListInteractor,
    SummaryInteractor {

    /**
     * A getter, not a stored field: each access asks the database for its shop DAO again, so every
     * method below reads through the same database the helpers were built with.
     */
    val shopDao: ShopDao
        get() = database.shopDao()

    internal val shopsAssistant = ShopsAssistant(database)

    /**
     * The city and chain interactors get the same mapper, API, database and paging keys store as
     * this class.
     */
    internal val citiesInteractor = CitiesInteractorImpl(errorsMapper, apiV2, database, pagingKeysDataStore)

    internal val chainsInteractor = ChainsInteractorImpl(errorsMapper, apiV2, database, pagingKeysDataStore)

    /**
     * The selection interactor is not given the events center itself, only this callback, which
     * forwards each event it emits to the events center passed to the constructor.
     */
    internal val shopChainInteractor = ShopChainInteractorImpl(
        errorsMapper,
        database
    ) { event -> eventsCenter.publish(event) }

    /**
     * loadShops calls this with only the first argument, so forceUpdate takes its default there.
     */
    override suspend fun fetchCurrentShop(processState: Boolean, forceUpdate: Boolean): Result<ShopChain?> =
        shopChainInteractor.fetchCurrentShop(processState, forceUpdate)

    override fun observeSummary(
        isPending: Boolean,
        isFavorites: Boolean
    ): Flow<ShopChain?> =
        shopChainInteractor.observeSummary(isPending, isFavorites)

    override fun observeItem(id: Int): Flow<Chain?> = chainsInteractor.observeItem(id)

    override suspend fun fetchItem(id: Int): Result<ChainResponse?> =
        chainsInteractor.fetchItem(id)

    override suspend fun searchItems(
        shopId: Int?,
        featured: Boolean?,
        favouritesFirst: ChainOrderBy?,
        scope: ChainOrderBy?,
        page: Int,
        pageSize: Int
    ) =
        chainsInteractor.searchItems(shopId, featured, favouritesFirst, scope, page, pageSize)

    override fun pagedItems(
        shopId: Int?,
        featured: Boolean?,
        favouritesFirst: ChainOrderBy?,
        scope: ChainOrderBy?,
        pageSize: Int,
        pagingConfig: PagingConfig
    ) =
        chainsInteractor.pagedItems(shopId, featured, favouritesFirst, scope, pageSize, pagingConfig)

    override suspend fun markChainAsCurrent(id: Int) =
        shopChainInteractor.markChainAsCurrent(id)

    // region Current Chain Methods

    override suspend fun fetchCurrentChain() =
        shopChainInteractor.fetchCurrentChain()

    override fun observeLatest() = shopChainInteractor.observeLatest()

    // endregion


    override suspend fun fetchPage(page: Int, countPerPage: Int) =
        citiesInteractor.fetchPage(page, countPerPage)

    override suspend fun fetchCities() =
        citiesInteractor.fetchCities()

    override suspend fun fetchNativeCity() =
        citiesInteractor.fetchNativeCity()

    /**
     * The city is converted with a true flag and written through the shops assistant rather than
     * the cities interactor.
     */
    override suspend fun setCityWithoutRegistration(city: CityDto) {
        shopsAssistant.setCityLogWithoutRegistration(city.toCityEntity(true))
    }

    override fun observeAll(): Flow<City> =
        citiesInteractor.observeAll()

    override fun observePaged(pageSize: Int, pagingConfig: PagingConfig) =
        citiesInteractor.observePaged(pageSize, pagingConfig)

    /**
     * Reads only from Room with no API call, so a shop that loadShops or loadShop has not yet
     * stored stays absent.
     */
    override suspend fun fetchShop(shopId: Int): Result<Shop?> =
        callQuery(database) {
            trySql {
                // The shop row is read only when it is stored, so a missing shop yields no shop.
                runIf({ shopDao.isGuestSeated(shopId) }) {
                    callUnsafeSelect { shopDao.findGuestById(shopId) }
                }
            }
        }

    override suspend fun loadShops(
        cityId: Int?,
        chainId: Int?,
        isPending: Boolean,
        pageNumber: Int,
        countPerPage: Int,
        orderBy: String?,
        query: String?,
        geoPosition: String?,
        onlyUpdate: Boolean
    ): Result<PagedResponse<ItemsWrapper<ShopFeatures>>?> {
        // The current shop is read before the shops response is processed, so the summary refresh
        // below targets the selection as it stood before this page was written.
        // A current chain is stored only with chains on; the shop is read and restored under it.
        val currentChain = fetchCurrentChain().getOrNull()?.chainId
        // The flag is true only when a current chain id was read; a failed or empty chain read
        // leaves currentChain null, and the shop is then fetched with chains treated as off.
        val currentShop = fetchCurrentShop(currentChain != null)

        // Only the result field of the API body is kept, and a null body or null result skips all
        // of the storing below.
        return callApi {
            apiV2.getShops(cityId, chainId, isPending, pageNumber, countPerPage, orderBy, query, geoPosition)
        }.map { it?.result }.onSuccess { shopsResponse ->
            // One transaction, so that observers never see the marks a cleared page drops before they are restored.
            if (shopsResponse != null) database.withTransaction {
                shopsAssistant.processShopsResponse(shopsResponse, query, onlyUpdate)

                // A single page of results refreshes the current shop selection
                if (shopsResponse.totalPagesCount == 1 && !onlyUpdate) {
                    // A null current shop id is passed through as is; which summary that refreshes
                    // is left to markShopAsCurrent.
                    currentChain?.let { markChainAsCurrent(it) }
                    // Uses the shop id read before the request, so the earlier choice is marked
                    // again after the page is written. For example, with chain 7 current, chain 7
                    // is re-marked and then the earlier shop is marked with chain support true.
                    markShopAsCurrent(currentShop.getOrNull()?.shopId, currentChain != null)
                }
            }
        }
    }

    override suspend fun loadShop(shopId: Int): Result<ShopDetailsResponse?> =
        callApi { apiV2.getShop(shopId) }
            .map { it?.result }
            .onSuccess { shopResponse ->
                if (shopResponse != null) {
                    // Unlike loadShops, this write is not wrapped in a transaction here and leaves
                    // the current selection alone.
                    shopsAssistant.processShopResponse(shopResponse)
                }
            }

    /**
     * All three flags are passed on unchanged; loadShops supplies only the first two, leaving the
     * pending flag to its default.
     */
    override suspend fun markShopAsCurrent(shopId: Int?, isShopChainSupported: Boolean, isPendingShopAllowed: Boolean): Result<Unit> =
        shopChainInteractor.markShopAsCurrent(shopId, isShopChainSupported, isPendingShopAllowed)

    override fun observeProducts(
        cityId: Int?,
        chainId: Int?,
        isPending: Boolean
    ): Flow<List<Shop>> =
        if (cityId == null) shopDao.observeGuests(chainId, isPending)
        else shopDao
            .observeGuestsForTable(cityId, chainId, isPending)

    override fun observeProduct(id: Int): Flow<Shop?> = shopDao.observeGuestById(id)

    @OptIn(ExperimentalPagingApi::class)
    override fun shopsPagingData(
        cityId: Int?,
        chainId: Int?,
        orderBy: String?,
        query: String?,
        geoPosition: String?,
        isPending: Boolean,
        showFavoritesAndSearchThreshold: Boolean,
        pageSize: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<Shop>> {
        // The same pageSize is given both as the initial key and to the mediator, which also
        // receives this interactor and the paging keys store.
        val pager = Pager(
            config = pagingConfig,
            initialKey = pageSize,
            remoteMediator = FilterPagingMediator(
                pageSize,
                cityId,
                chainId,
                orderBy,
                query,
                geoPosition,
                isPending,
                showFavoritesAndSearchThreshold,
                this,
                pagingKeysDataStore
            )
        ) {
            // The pager calls this factory again whenever the paging source is invalidated, so
            // each call builds a new DAO source. For example, cityId null with query "ab" pages by
            // name within the chain, cityId 3 with no query pages that city's shops, and cityId 3
            // with "ab" uses the filtered city query.
            when {
                cityId == null -> {
                    if (query == null) {
                        shopDao.pageGuests(chainId, isPending)
                    } else {
                        shopDao.pageGuestsByName(chainId, isPending, query)
                    }
                }

                query == null -> shopDao
                    .pageGuestsForTable(cityId, chainId, isPending)

                else -> shopDao.pageGuestsFiltered(cityId, chainId, isPending, query)
            }
        }

        return pager.flow
    }


    override suspend fun updateShop(shop: Shop): Result<Shop?> =
        callQuery(database) {
            trySql {
                // The update is attempted only when the shop is stored (insertGuest is the DAO's
                // UPDATE of a shop row).
                runIf({ shopDao.isGuestSeated(shop.shopId) }) {
                    callUpdate { shopDao.insertGuest(shop) }
                }
            }
        }.sMap {
            // After the update, the shop is read back by id inside a transaction, so the caller
            // gets the row as Room stores it rather than the object it passed in.
            database.withTransaction { shopDao.findGuestById(shop.shopId) }
        }
}
