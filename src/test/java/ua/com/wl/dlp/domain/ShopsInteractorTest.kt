/*
 * Runs ShopsInteractorImpl, held as a ProductRepository, against a local Backend started from a
 * seed file and a fresh in-memory database, through standRetrofit. setUp builds one shared
 * interactor, and tearDown closes the database and stops the backend. Offline variants come from
 * interactor() given a Retrofit copy with an unreachable base URL. The tests pick a shop and a
 * chain as current, with the shop event published through the shared EventsCenter, and have
 * FilterPagingMediator fill the shops table page by page. Both picking tests call chooseKyiv
 * first.
 */
package ua.com.wl.dlp.domain

import ua.com.wl.presentation.screens.standRetrofit
import android.app.Application
import android.content.Context
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import app.api.AuthApi
import app.api.ShopApi
import app.api.error.ApiErrorMapper
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.cart.Shop
import app.data.repository.ProductRepository
import app.di.data.DataModule
import app.di.data.DatabaseModule
import app.di.data.GsonProvider
import app.di.data.InMemoryDatabaseProvider
import app.events.Event
import app.events.ShopEvent
import app.pagination.keyed.FilterPagingMediator
import backend.Backend
import javax.inject.Provider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import ua.com.wl.presentation.screens.onMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.AuthInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.ShopsInteractorImpl

/**
 * The shops interactor (with its chain and current-shop parts) on the app's in-memory database,
 * talking through the app's Retrofit to the backend stand-in (stubs/backend).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopsInteractorTest {
    private lateinit var backend: Backend
    private lateinit var context: Context
    private lateinit var db: UployalDatabase
    private lateinit var retrofit: Retrofit
    private lateinit var authStore: AuthDataStore
    /**
     * Created with the test instance and given to every interactor built here, so a test can
     * collect the ShopEvent that markShopAsCurrent publishes.
     */
    private val events = EventsCenter<Event>()
    /**
     * Declared as ProductRepository, so the tests call the interactor only through that type.
     */
    private lateinit var shops: ProductRepository

    @Before
    fun setUp() {
        // A new backend per test, stopped in tearDown.
        backend = Backend(0, "stubs/backend/seed.json").start()
        context = RuntimeEnvironment.getApplication()
        db = InMemoryDatabaseProvider(DatabaseModule(), Provider { context }).get()
        authStore = AuthDataStore(context)
        val configurator = Configurator(context)
        val gson = GsonProvider.provideGson(DataModule())
        retrofit = standRetrofit(backend.port(), configurator, authStore, gson)
        // The shared, online interactor; offline ones are built separately and share events and
        // db.
        shops = interactor(retrofit)
    }

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    /**
     * Takes any Retrofit, so the paging test can build one on an unreachable base URL; each call
     * gets its own PagingKeysDataStore.
     */
    private fun interactor(retrofit: Retrofit) = ShopsInteractorImpl(ApiErrorMapper(GsonProvider.provideGson(DataModule())),
        events, retrofit.create(ShopApi::class.java), db, PagingKeysDataStore(context))

    /** The city chosen at sign-up (Kyiv, id 1) becomes the native one. */
    private suspend fun chooseKyiv() {
        // Takes page 1 (up to 128 cities) and picks id 1; first throws if that page has no city 1.
        shops.setCityWithoutRegistration(shops.fetchPage(1, 128).getOrThrow()!!.items.first { it.id == 1 })
    }

    /** A picked shop is loaded, made current and announced; an unknown shop is refused and not picked. */
    @Test
    fun pickedShopBecomesCurrent() = onMainLooper {
        // Sign-in runs before any shop call, with the same phone for code request and lookup.
        val auth = AuthInteractorImpl(ApiErrorMapper(GsonProvider.provideGson(DataModule())),
            retrofit.create(AuthApi::class.java), db, authStore, BusinessDataStore(context), PagingKeysDataStore(context))
        auth.requestSmsCode(SmsCodeRequest("380501112233")).getOrThrow()
        auth.signIn(SignInRequest("380501112233", backend.lastCode("380501112233")), "1.0").getOrThrow()
        chooseKyiv()

        // loadShop returns the shop from the server and stores it, so fetchShop can read the
        // photos and the cashBack permission of 3 from the database.
        assertEquals("Corner Cafe Center", shops.loadShop(10).getOrThrow()!!.name)
        val stored = shops.fetchShop(10).getOrThrow()!!
        assertEquals(listOf("img/s10-1.png", "img/s10-2.png"), stored.thumbPhotoUrls)
        assertEquals(3, stored.permissions.cashBack)
        // Loading a shop does not make it current: before markShopAsCurrent there is none.
        assertEquals(Result.Success(null), shops.fetchCurrentShop())

        // Subscribed UNDISPATCHED before the mark, filtering out any event that is not a
        // ShopEvent.
        val event = async(start = CoroutineStart.UNDISPATCHED) { events.events.first { it is ShopEvent } }
        shops.markShopAsCurrent(10).getOrThrow()
        assertEquals(10, shops.fetchCurrentShop().getOrThrow()!!.shopId)
        assertEquals(ShopEvent.CurrentShopEvent(10), event.await())
        // The summary flow reflects the new current shop too.
        assertEquals(10, shops.observeSummary().first()!!.shopId)

        // Shop 99 fails to load. Marking it still returns a success, but the current shop stays
        // 10.
        assertTrue(shops.loadShop(99) is Result.Failure)
        shops.markShopAsCurrent(99).getOrThrow()
        assertEquals(10, shops.fetchCurrentShop().getOrThrow()!!.shopId)
    }

    /** The chains page stores the chain and its shops; a picked chain is current and its native-city shop with it. */
    @Test
    fun pickedChainBecomesCurrentWithItsShop() = onMainLooper {
        chooseKyiv()
        // Page 1 with up to 10 chains and no filters: the first chain has shops 10 and 11, the
        // second has shop 12.
        val page = shops.searchItems(null, null, null, null, 1, 10).getOrThrow()!!
        assertEquals(listOf(listOf(10, 11), listOf(12)), page.items.map { chain -> chain.shops.map { it.id } })
        assertEquals("Corner Cafe", shops.observeItem(1).first()!!.name)
        // The chain page also stored every shop; the ids are sorted because their order is not
        // what is checked.
        assertEquals(listOf(10, 11, 12), shops.observeProducts(null, null, false).first().map(Shop::shopId).sorted())
        assertEquals("Cafes in two cities", shops.fetchItem(1).getOrThrow()!!.description)
        // No chain is current until markChainAsCurrent runs.
        assertEquals(Result.Success(null), shops.fetchCurrentChain())

        // sOnSuccess runs markShopAsCurrent only after the chain mark succeeds. Called with no
        // shop id and with chain support, it makes shop 10 current.
        shops.markChainAsCurrent(1).sOnSuccess { shops.markShopAsCurrent(isShopChainSupported = true).getOrThrow() }.getOrThrow()
        assertEquals(1, shops.fetchCurrentChain().getOrThrow()!!.chainId)
        assertEquals(10, shops.fetchCurrentShop(isShopChainSupported = true).getOrThrow()!!.shopId)
    }

    /** The shops list's remote mediator fills the database page by page, filtered by city; with the network down it fails and stores nothing. */
    @Test
    fun shopsArePagedIntoTheDatabase() = onMainLooper {
        // An empty paging state with page size 1, used for every load below.
        val state = PagingState<Int, Shop>(emptyList(), null, PagingConfig(1), 0)
        val offline = FilterPagingMediator(1, null, null, null, null, null, false, false,
            interactor(retrofit.newBuilder().baseUrl("http://127.0.0.1:1/").build()), PagingKeysDataStore(context))
        // With the network down the refresh is an Error, and the shops table stays empty.
        assertTrue(offline.load(LoadType.REFRESH, state) is MediatorResult.Error)
        assertTrue(shops.observeProducts(null, null, false).first().isEmpty())

        // The same mediator arguments on the online interactor and a new keys store.
        val mediator = FilterPagingMediator(1, null, null, null, null, null, false, false, shops, PagingKeysDataStore(context))
        // The refresh stores only shop 10 and reports more to come.
        assertTrue(!(mediator.load(LoadType.REFRESH, state) as MediatorResult.Success).endOfPaginationReached)
        assertEquals(listOf(10), shops.observeProducts(null, null, false).first().map(Shop::shopId))
        // The first append adds a page and reports more; the second reports the end, so three
        // pages were loaded.
        assertTrue(!(mediator.load(LoadType.APPEND, state) as MediatorResult.Success).endOfPaginationReached)
        assertTrue((mediator.load(LoadType.APPEND, state) as MediatorResult.Success).endOfPaginationReached)
        val all = shops.observeProducts(null, null, false).first()
        // Positions follow load order, 0 to 2, one shop per page.
        assertEquals(listOf(0, 1, 2), all.map { it.position })
        assertEquals("+380322223344", all[1].contacts.phone)
        // Filtering by city 2 leaves only shop 11.
        assertEquals(listOf(11), shops.observeProducts(2, null, false).first().map(Shop::shopId))
        // the page source the shops list reads for a city
        val cityPage = db.shopDao().pageGuestsForTable(2, null, false).load(PagingSource.LoadParams.Refresh(null, 10, false))
        // The DAO's page source for city 2 returns the same single shop as the filtered flow.
        assertEquals(listOf(11), (cityPage as PagingSource.LoadResult.Page).data.map(Shop::shopId))
    }
}
