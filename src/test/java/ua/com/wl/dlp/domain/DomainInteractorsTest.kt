/*
 * Runs the auth, promotions, orders, booking, consumer and cities interactors against a local
 * Backend started from a seed file. Each interactor is built on a Retrofit from standRetrofit and
 * on a fresh in-memory database. setUp starts the backend and builds the shared
 * AuthInteractorImpl; tearDown closes the database and stops the backend. Most tests begin with
 * signIn, which stores the token pair in the same AuthDataStore that standRetrofit was given.
 * Assertions check both the returned Result and what ended up in the database or the stores.
 */
package ua.com.wl.dlp.domain

import ua.com.wl.presentation.screens.standRetrofit
import android.app.Application
import android.content.Context
import app.api.AuthApi
import app.api.BookingApi
import app.api.booking.BookingRequest
import app.api.CityApi
import app.api.FeedbackApi
import app.api.ReferralApi
import app.api.OrderApi
import app.api.OrderRateApi
import app.api.PromotionApi
import app.api.error.ApiErrorMapper
import app.api.request.AuthRequest
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.auth.AuthInterceptor
import app.data.request.preorder.PreOrderItem
import app.data.request.preorder.PreOrderRequest
import app.data.request.rating.RateOrderRequest
import app.di.data.DataModule
import app.events.ProfileEvent
import app.di.data.DatabaseModule
import app.di.data.GsonProvider
import app.di.data.InMemoryDatabaseProvider
import app.extensions.toApiErrorType
import backend.Backend
import javax.inject.Provider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import ua.com.wl.presentation.screens.dropConsumerReceiver
import ua.com.wl.presentation.screens.onMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType
import ua.com.wl.dlp.domain.exceptions.api.auth.AuthException
import ua.com.wl.dlp.domain.exceptions.api.orders.pre_order.PreOrderCreationException
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.dlp.domain.interactors.events.AuthEvents
import ua.com.wl.dlp.domain.interactors.impl.AuthInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.BookingInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.ConsumerInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.PromotionsInteractorImpl
import ua.com.wl.dlp.domain.interactors.internal.impl.CitiesInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.OrdersInteractorImpl

/**
 * The interactors on the app's in-memory database, talking through the app's Retrofit and
 * AuthInterceptor to the backend stand-in (stubs/backend).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DomainInteractorsTest {
    /**
     * One number for every test: signIn, the failure test and backend.lastCode all look codes up
     * by it.
     */
    private val phone = "380501112233"
    /**
     * Created and started anew in setUp from the seed file, so each test gets its own backend, and
     * stopped in tearDown.
     */
    private lateinit var backend: Backend
    private lateinit var context: Context
    private lateinit var db: UployalDatabase
    /**
     * Holds the auth and refresh tokens that sign-in writes and sign-out clears. The same instance
     * goes to standRetrofit and to every auth interactor here.
     */
    private lateinit var authStore: AuthDataStore
    /**
     * Shared by every interactor in a test. A failing network is made with newBuilder on a copy,
     * so this instance keeps its base URL.
     */
    private lateinit var retrofit: Retrofit
    private lateinit var mapper: ApiErrorMapper
    private lateinit var auth: AuthInteractorImpl

    @Before
    fun setUp() {
        // The port is read back with backend.port() once started, to point Retrofit at it.
        backend = Backend(0, "stubs/backend/seed.json").start()
        context = RuntimeEnvironment.getApplication()
        dropConsumerReceiver(RuntimeEnvironment.getApplication())
        // A new in-memory database per test, so stored orders, bookings and cities never leak
        // between tests.
        db = InMemoryDatabaseProvider(DatabaseModule(), Provider { context }).get()
        authStore = AuthDataStore(context)
        val configurator = Configurator(context)
        val gson = GsonProvider.provideGson(DataModule())
        // The same gson feeds the ApiErrorMapper below, so error bodies are parsed with the app's
        // settings.
        retrofit = standRetrofit(backend.port(), configurator, authStore, gson)
        mapper = ApiErrorMapper(gson)
        auth = AuthInteractorImpl(mapper, retrofit.create(AuthApi::class.java), db, authStore,
            BusinessDataStore(context), PagingKeysDataStore(context))
    }

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    /**
     * Requests an SMS code, then signs in with the code the backend last issued for this phone.
     * getOrThrow makes any failure abort the calling test.
     */
    private suspend fun signIn() {
        // requestSmsCode must report true; otherwise lastCode below would have no code to return.
        assertTrue(auth.requestSmsCode(SmsCodeRequest(phone)).getOrThrow())
        auth.signIn(SignInRequest(phone, backend.lastCode(phone)), "1.0").getOrThrow()
    }

    /** Sign-in stores the token pair, sign-out clears it and ends the session. */
    @Test
    fun signInStoresTokensAndSignOutClearsThem() = onMainLooper {
        // No token is stored before sign-in, so the non-null check after signIn proves sign-in
        // wrote it.
        assertNull(authStore.getAuthToken())
        signIn()
        assertTrue(authStore.getAuthToken() != null && authStore.getRefreshToken() != null)

        // Started UNDISPATCHED so the collector is subscribed to asFlow before signOut emits; an
        // event emitted before subscription would not reach it.
        val event = async(start = CoroutineStart.UNDISPATCHED) { auth.asFlow().first() }
        assertTrue(auth.signOut(true).getOrThrow())
        assertEquals(AuthEvents.SessionEvent(AuthEvents.SessionEvent.FallbackType.SIGNED_OUT), event.await())
        // After the session event, the stored auth token is gone.
        assertNull(authStore.getAuthToken())
    }

    /** Error branches: the server's error type reaches the caller, and a network that is down is a failure too. */
    @Test
    fun serverErrorsAndNetworkDownAreFailures() = onMainLooper {
        // Signs in without requesting a code and with a code other than lastCode; the server's
        // error type arrives as the AuthException message.
        val wrongCode = auth.signIn(SignInRequest(phone, "0000"), "1.0") as Result.Failure
        assertEquals("INVALID_CODE", (wrongCode.throwable as AuthException).message)

        // A second interactor that shares the database and stores but whose API points at an
        // address the test expects to refuse connections.
        val offline = AuthInteractorImpl(mapper,
            retrofit.newBuilder().baseUrl("http://127.0.0.1:1/").build().create(AuthApi::class.java),
            db, authStore, BusinessDataStore(context), PagingKeysDataStore(context))
        val down = offline.authentication(AuthRequest(phone, false)) as Result.Failure
        // No response came back, so the error type is read from the failure's cause and must be
        // NETWORK_CONNECTION.
        assertEquals(ApiErrorType.NETWORK_CONNECTION, down.throwable.cause.toApiErrorType())
    }

    /** At launch an expired token fails verification and the refresh token renews it. */
    @Test
    fun expiredTokenIsRefreshed() = onMainLooper {
        signIn()
        val token = authStore.getAuthToken()
        // Makes the backend reject the tokens issued so far.
        backend.expireTokens()
        // Verification fails but leaves the stored token as it was; renewal only happens in the
        // explicit refreshToken call that follows.
        assertTrue(auth.verification() is Result.Failure)
        assertEquals(token, authStore.getAuthToken())
        auth.refreshToken().getOrThrow()
        // refreshToken replaced the stored token, and the new one passes verification.
        assertNotEquals(token, authStore.getAuthToken())
        assertTrue(auth.verification() is Result.Success)
    }

    /** The promotions of one shop, the source id being read as a shop id. */
    @Test
    fun promotionsAreFilteredBySource() = onMainLooper {
        signIn()
        val promotions = PromotionsInteractorImpl(mapper, retrofit.create(PromotionApi::class.java))
        // A local helper in its own onMainLooper block, so it can be called as a plain function
        // inside the assertions.
        fun ids(shopId: Int) = onMainLooper {
            // Page 1 with up to 10 items for one shop, other filters null; getOrThrow()!! fails
            // the test on an error or a null body.
            promotions.loadPromotions(PromoSource.SHOP, shopId, null, null, null, null, 1, 10)
                .getOrThrow()!!.items.map { it.id }
        }
        // Shop 11 yields only promotion 7, while shop 10 yields two, so the source id selects the
        // shop.
        assertEquals(listOf(7), ids(11))
        assertEquals(2, ids(10).size)
    }

    /** Loaded orders are stored at their list position, then updated by details and rating. */
    @Test
    fun ordersAreCachedAndUpdated() = onMainLooper {
        signIn()
        val orders = OrdersInteractorImpl(mapper, retrofit.create(OrderRateApi::class.java),
            retrofit.create(OrderApi::class.java), db, PagingKeysDataStore(context))
        // The first page holds exactly one order, and its id is used for every later step.
        val id = orders.loadOrders(1, 10).getOrThrow()!!.items.single().id
        // The same page loaded a second time, so the stored index is checked after a reload.
        orders.loadOrders(1, 10).getOrThrow()
        // Details and rating are fetched for the same id, so they update the row the list load
        // stored.
        orders.loadOrder(id).getOrThrow()
        orders.rateOrder(id, RateOrderRequest(5, "Fine")).getOrThrow()

        // The single stored row shows all three steps: list index 0, rating value 5, and 2 receipt
        // items from the details.
        val stored = db.orderDao().getById(id)!!
        assertEquals(0, stored.index)
        assertEquals(5, stored.rate!!.value)
        assertEquals(2, stored.receipt!!.productItems!!.size)
    }

    /** A pre-order is created with the shop's prices; an offer of another shop is refused with the server's reason. */
    @Test
    fun preOrderIsCreatedOrRefused() = onMainLooper {
        signIn()
        val orders = OrdersInteractorImpl(mapper, retrofit.create(OrderRateApi::class.java),
            retrofit.create(OrderApi::class.java), db, PagingKeysDataStore(context))
        // Builds a request for shop 10 with quantity 2 of each given offer id.
        fun request(vararg offers: Int) = PreOrderRequest(10, "2026-12-15", "12:00", false, null, null, null,
            offers.map { PreOrderItem(it, 2f) })
        // Offers 100 and 101 are priced by the server: 260.00 in full and 250.00 after discount,
        // both as strings.
        val created = orders.createPreOrder(request(100, 101)).getOrThrow()!!
        assertEquals("260.00", created.price)
        assertEquals("250.00", created.discountPrice)
        // Offer 102 is refused for shop 10, and the server's reason arrives as the
        // PreOrderCreationException message.
        val refused = orders.createPreOrder(request(102)) as Result.Failure
        assertEquals("OFFER_NOT_IN_SHOP", (refused.throwable as PreOrderCreationException).message)
    }

    /** A booked table is stored as opened; cancelling it stores the consumer's rejection. */
    @Test
    fun bookingIsStoredAndCancelled() = onMainLooper {
        signIn()
        val bookings = BookingInteractorImpl(mapper, retrofit.create(BookingApi::class.java), db, PagingKeysDataStore(context))
        // The booking's id is read from the created booking and then used for fetch and rejection.
        val id = bookings.createBooking(BookingRequest(10, "2026-12-20 18:00", 2, "2026-12-20 20:00",
            null, true, 1, false, false, "Window")).getOrThrow()!!.id
        // A new booking is stored with status OPENED.
        assertEquals("OPENED", bookings.fetchBooking(id).getOrThrow().status)
        // Rejection returns true, and a fresh fetch shows status REJECTED_BY_CONSUMER.
        assertTrue(bookings.rejectBooking(id).getOrThrow())
        assertEquals("REJECTED_BY_CONSUMER", bookings.fetchBooking(id).getOrThrow().status)
    }

    /** After sign-in the profile and the current rank are loaded, stored and announced. */
    @Test
    fun profileAndRankAreSynced() = onMainLooper {
        signIn()
        val consumer = ConsumerInteractorImpl(mapper, context, retrofit.create(FeedbackApi::class.java),
            retrofit.create(ReferralApi::class.java), db, BusinessDataStore(context))
        // Subscribed before loadProfile runs, so the first event that loadProfile emits is caught.
        val event = async(start = CoroutineStart.UNDISPATCHED) { consumer.asFlow().first() }
        consumer.loadProfile().getOrThrow()
        // The first event is the city event for city 1, and the stored profile is then readable
        // through fetchProfile.
        assertEquals(ProfileEvent.ContactEvent.CityEvent(1), event.await())
        assertEquals("Olena", consumer.fetchProfile().getOrThrow().firstName)

        // The rank that loadCurrentRank returns is the one fetchCurrentRank reads back, matched by
        // id.
        val rank = consumer.loadCurrentRank("en").getOrThrow()!!
        assertEquals(rank.id, consumer.fetchCurrentRank().getOrThrow().rankId)
    }

    /** The cities are stored from the API, the profile's city being the native one. */
    @Test
    fun citiesAreStoredWithTheProfileCityAsNative() = onMainLooper {
        signIn()
        // The profile is loaded first; the native city asserted below is the profile's city.
        ConsumerInteractorImpl(mapper, context, retrofit.create(FeedbackApi::class.java),
            retrofit.create(ReferralApi::class.java), db, BusinessDataStore(context)).loadProfile().getOrThrow()
        val cities = CitiesInteractorImpl(mapper, retrofit.create(CityApi::class.java), db, PagingKeysDataStore(context))
        // One page of up to 128 cities, stored by the interactor.
        val page = cities.fetchPage(1, 128).getOrThrow()!!

        // fetchCities returns the stored cities ordered by name, so the page's names sorted must
        // match them.
        assertEquals(page.items.map { it.name }.sorted(), cities.fetchCities().getOrThrow().map { it.name })
        // City 1, the profile's city, is the native one.
        assertEquals(1, cities.fetchNativeCity().getOrThrow().id)
    }
}
