/*
 * Runs the app's Retrofit API interfaces over real HTTP against a local Backend loaded from a seed
 * file. setUp builds the app's own interceptors, OkHttpClient, Gson and Retrofit through their DI
 * providers, and moves Retrofit's base URL to the Backend's port. It then signs in over AuthApi
 * and writes the token into the AuthDataStore that the auth interceptor was built from. Each test
 * gets one API group from its provider, calls it inside onMainLooper, and checks the decoded
 * bodies and how a write shows up in a later read. A new Backend is started before each test and
 * stopped after it.
 */
package app.api.network

import android.app.Application
import app.api.AuthApi
import app.api.PromotionApi
import app.api.booking.BookingRequest
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.core.common.data.profileRequest
import app.data.request.invite.InviteRequest
import app.data.request.notifications.NotificationsReadRequest
import app.data.request.preorder.PreOrderItem
import app.data.request.preorder.PreOrderRequest
import app.data.request.rating.RateOrderRequest
import app.di.data.AuthInterceptorProvider
import app.di.data.BookingApiProvider
import app.di.data.ConsumerApiV2Provider
import app.di.data.CouponsApiV2Provider
import app.di.data.DataModule
import app.di.data.GsonProvider
import app.di.data.HistoryApiV2Provider
import app.di.data.LoggingInterceptorProvider
import app.di.data.NewsFeedApiV1Provider
import app.di.data.NewsFeedApiV2Provider
import app.di.data.OffersApiV1Provider
import app.di.data.OffersApiV2Provider
import app.di.data.OkHttpClientProvider
import app.di.data.OrdersApiV1Provider
import app.di.data.OrdersApiV2Provider
import app.di.data.PromotionsApiProvider
import app.di.data.RetrofitModule
import app.di.data.RetrofitProvider
import app.di.data.ShopsApiV2Provider
import backend.Backend
import java.util.Locale
import ua.com.wl.presentation.screens.onMainLooper
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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
import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderParams
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderPaymentMethodEnum
import ua.com.wl.dlp.data.store.AuthDataStore

/** The API groups the app calls, made by the app's API providers over its client, interceptor and Gson, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkApiGroupsTest {
    /**
     * Built in setUp and stopped in tearDown; its port() decides where Retrofit points.
     */
    private lateinit var backend: Backend
    /**
     * The app's Retrofit with its base URL changed to the Backend's address; every test hands it
     * to an API provider through a lambda.
     */
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        // Port 0 leaves the port to the Backend, and port() reads it back below; the ids, names
        // and balances asserted in the tests come from this seed file.
        backend = Backend(0, "stubs/backend/seed.json").start()
        val context = RuntimeEnvironment.getApplication()
        val module = DataModule()
        // Configurator and AuthDataStore share the Robolectric application context, and this same
        // store instance receives the sign-in token later.
        val configurator = Configurator(context)
        val store = AuthDataStore(context)
        // The providers take lambdas where injection would give Providers, so each dependency is
        // passed as an object already built.
        val auth = AuthInterceptorProvider(module, { configurator }, { store }).get()
        // The logging provider is given false, and its result is cast to HttpLoggingInterceptor
        // for the client provider below.
        val logging = LoggingInterceptorProvider(module) { false }.get()
        // The client gets the typed auth and logging interceptors, false for its flag, and a
        // pass-through interceptor that forwards each request unchanged.
        val client = OkHttpClientProvider(module, { auth as app.auth.AuthInterceptor }, { logging as okhttp3.logging.HttpLoggingInterceptor }, { false }, { Interceptor { it.proceed(it.request()) } }).get() as OkHttpClient
        // The app's own Gson, so responses decode with the same field mapping the app uses.
        val gson = GsonProvider.provideGson(module)
        // The app's Retrofit, pointed at the stand-in's free port instead of the configured 8080.
        retrofit = (RetrofitProvider(module, { gson }, { configurator }, { client }).get() as Retrofit)
            .newBuilder().baseUrl("http://127.0.0.1:${backend.port()}/").build()
        // Sign-in must come after the Backend has started and Retrofit has been moved to its port.
        onMainLooper {
            val phone = "380501112233"
            val authApi = retrofit.create(AuthApi::class.java)
            // Requesting an SMS code makes the Backend hold a code for this phone, and lastCode
            // reads that code back for the sign-in.
            authApi.requestCode(SmsCodeRequest(phone))
            // The !! makes setUp fail at once if sign-in returns no body; otherwise the token goes
            // into the store the auth interceptor was built with.
            store.setAuthToken(authApi.requestToken(SignInRequest(phone, backend.lastCode(phone))).body()!!.result.token)
        }
    }

    /**
     * Stopping here lets the next setUp start its own Backend.
     */
    @After
    fun tearDown() = backend.stop()

    @Test
    fun shopFromATableLinkShopsOfACityChainAndCities() = onMainLooper {
        // Each API group comes from its app provider, which is given a new RetrofitModule and the
        // retargeted Retrofit.
        val api = ShopsApiV2Provider(RetrofitModule()) { retrofit }.get()
        // Shop 10 is expected to carry its city, chain, table-reservation settings (8 guests at
        // most) and two photos in one response.
        val shop = api.getShop(10).body()!!.result
        assertEquals(listOf("Corner Cafe Center", "Kyiv", "Corner Cafe"), listOf(shop.name, shop.city.name, shop.chain.name))
        assertTrue(shop.settings.isAllowTableReservation)
        assertEquals(8, shop.settings.reservationConfiguration.maxGuestsCount)
        assertEquals(2, shop.photos.size)
        // Filtering by 2 as the first argument, page 1 with 20 per page, returns only shop 11, and
        // that shop allows pre-orders.
        val lviv = api.getShops(2, null, null, 1, 20, null, null, null).body()!!.result.items
        assertEquals(listOf(11), lviv.map { it.id })
        assertTrue(lviv[0].settings.isAllowPreOrders)
        // Chain 1 lists both shops 10 and 11, while the chain list filtered with 2 returns a
        // single chain that holds only shop 11.
        assertEquals(listOf(10, 11), api.getStoreChain(1).body()!!.result.shops.map { it.id })
        assertEquals(listOf(11), api.getStoreChains(2, 2, null, null, null, null, null).body()!!.result.items.single().shops.map { it.id })
        assertEquals(listOf("Kyiv", "Lviv"), api.getCities(null, null).body()!!.result.items.map { it.name })
    }

    @Test
    fun offersPagesRubricsOfAShopViewBonusAndFavourites() = onMainLooper {
        val offers = OffersApiV2Provider(RetrofitModule()) { retrofit }.get()
        // With one offer per page, page 2 holds Cheesecake and nextPageNumber is null, so the
        // shop's list ends at page 2.
        val page = offers.getOffers(shopId = 10, page = 2, perPage = 1).body()!!.result
        assertEquals(listOf("Cheesecake"), page.items.map { it.name })
        assertNull(page.nextPageNumber)
        assertEquals(listOf("Coffee", "Desserts"), offers.getRubricShops(10, null, null, null).body()!!.result.items.map { it.name })
        // Offer 100's perViewAmount is the string 5, which is the bonus step checked below.
        assertEquals("5", offers.getOffer(100, null).body()!!.result.perViewAmount)
        val profile = ConsumerApiV2Provider(RetrofitModule()) { retrofit }.get()
        // The balance is read first so the check below is relative to it.
        val before = profile.getProfile().body()!!.result.bonusesBalance
        val views = OffersApiV1Provider(RetrofitModule()) { retrofit }.get()
        // Two views of offer 100 raise the balance by 5 in total, not 10, so a repeated view earns
        // no second bonus.
        views.viewOffer(100)
        views.viewOffer(100)
        assertEquals(before + 5, profile.getProfile().body()!!.result.bonusesBalance)
        // After offer 101 is added it is the only inFavourite result; once it is removed, the
        // inFavourite=false list holds 3 offers.
        views.addFavoriteOffer(101)
        assertEquals(listOf(101), offers.getOffers(inFavourite = true).body()!!.result.items.map { it.id })
        views.removeFavoriteOffer(101)
        assertEquals(3, offers.getOffers(inFavourite = false).body()!!.result.items.size)
    }

    @Test
    fun newsArticleViewBonusAndNotificationsMarkedRead() = onMainLooper {
        val news = NewsFeedApiV2Provider(RetrofitModule()) { retrofit }.get()
        assertEquals(listOf(200), news.getNews(null, 10, null, null).body()!!.result.items.map { it.id })
        val article = news.getArticle(200).body()!!.result
        assertEquals(listOf<Any>("<p>Try our cold brews</p>", true), listOf(article.description, article.isBonusEligible))
        // A view through the V1 news API turns isBonusEligible false on the V2 article, so the
        // article's bonus can be claimed once.
        NewsFeedApiV1Provider(RetrofitModule()) { retrofit }.get().viewNews(200)
        assertEquals(false, news.getArticle(200).body()!!.result.isBonusEligible)
        val history = HistoryApiV2Provider(RetrofitModule()) { retrofit }.get()
        // The first notification starts unread, and after id 500 is marked read both are read, so
        // the unread one was 500.
        assertEquals(listOf(false, true), history.getNotifications(null, null).body()!!.result.items.map { it.isRead })
        history.markNotificationRead(NotificationsReadRequest(listOf(500)))
        assertEquals(listOf(true, true), history.getNotifications(null, null).body()!!.result.items.map { it.isRead })
    }

    @Test
    fun profileUpdateSendsOnlyWhatTheBuilderSetAndAnOrderIsRated() = onMainLooper {
        val profile = ConsumerApiV2Provider(RetrofitModule()) { retrofit }.get()
        // Only setCityId is called on the builder, so firstName stays Olena and birthDate stays
        // null, and language comes back as the JVM default locale's language.
        val updated = profile.updateProfile(profileRequest { setCityId { 2 } }).body()!!.result
        assertEquals(listOf<Any?>(2, "Olena", null, Locale.getDefault().language), listOf(updated.city.id, updated.firstName, updated.birthDate, updated.language))
        val rates = OrdersApiV1Provider(RetrofitModule()) { retrofit }.get()
        // Rates order 300 with 4 and the comment Quick; getOrderRate returns the rate as the body
        // itself, without a result wrapper, and it links back to order 300.
        rates.rateOrder(300, RateOrderRequest(4, "Quick"))
        val rate = rates.getOrderRate(300).body()!!
        assertEquals(listOf<Any?>(4, "Quick", 300), listOf(rate.value, rate.comment, rate.order.id))
    }

    @Test
    fun couponsWithTheirUsageExpiryAndWalletLink() = onMainLooper {
        val api = CouponsApiV2Provider(RetrofitModule()) { retrofit }.get()
        // Two coupons are expected: the first available and 25% used, the second unavailable at
        // 0%.
        val coupons = api.getCoupons(null, null).body()!!.result.items
        assertEquals(listOf(true, false), coupons.map { it.isAvailable })
        assertEquals(listOf(25.0f, 0.0f), coupons.map { it.usagePercent() })
        // parseDescription().text() gives the plain text of coupon 400's description.
        assertEquals("One cookie with any coffee", api.getCoupon(400).body()!!.result.parseDescription().text())
        // The wallet link for coupon 400 with code C400X ends in that coupon's wallet path.
        assertTrue(api.getGpayCoupon(400, "C400X").body()!!.result.url.endsWith("/wallet/coupon/400/"))
    }

    @Test
    fun preOrderPricedAndPartlyPaidWithBonusesThenListedAndAnOrderReceiptRead() = onMainLooper {
        val orders = OrdersApiV2Provider(RetrofitModule()) { retrofit }.get()
        // Takeaway, cash and no operator callback, with every other delivery field null.
        val info = PreOrderParams(PreOrderParams.DeliveryType.TAKEAWAY, null, null, null, null, null, null, null, null,
            PreOrderParams.PaymentMethod.CASH, null, PreOrderParams.OperatorCallback.NOT_NEED)
        // Shop 10 with 2 of offer 100 and 1 of offer 101; the 20L argument equals the gap between
        // discountPrice 170.00 and totalPrice 150.00 asserted below.
        val request = PreOrderRequest(10, "2026-12-20", "12:00", true, 20L, "No sugar", info, listOf(PreOrderItem(100, 2f), PreOrderItem(101, 1f)))
        val created = orders.createPreOrder(request).body()!!.result
        // The prices are decimal strings: 180.00 at list price, 170.00 after the discount, and
        // 150.00 once the 20 is taken off.
        assertEquals(listOf("180.00", "170.00", "150.00"), listOf(created.price, created.discountPrice, created.totalPrice))
        assertEquals(PreOrderPaymentMethodEnum.CASH, created.deliveryParams.paymentMethod)
        assertEquals(listOf(created.id), orders.getPreOrders(null, null).body()!!.result.items.map { it.id })
        assertEquals(2, orders.getPreOrder(created.id).body()!!.result.receiptItems.size)
        // After the pre-order, the profile's bonus balance reads 580.
        assertEquals(580L, ConsumerApiV2Provider(RetrofitModule()) { retrofit }.get().getProfile().body()!!.result.bonusesBalance)
        // Order 300 from the seed is the only order listed, and it carries 4 bonuses of cash back.
        assertEquals(listOf(300), orders.getOrders(null, null).body()!!.result.items.map { it.id })
        assertEquals(4L, orders.getOrder(300).body()!!.result.cashBackAmountInBonuses)
    }

    @Test
    fun tableBookedListedAndCancelled() = onMainLooper {
        val bookings = BookingApiProvider(RetrofitModule()) { retrofit }.get()
        // Books shop 10 for 2 guests from 18:00 to 20:00 with the comment Window; the booking is
        // read straight from body(), without a result wrapper.
        val booked = bookings.createBooking(BookingRequest(10, "2026-12-20 18:00", 2, "2026-12-20 20:00", null, true, 1, false, false, "Window")).body()!!
        assertEquals("OPENED", booked.status)
        assertEquals(listOf(booked.id), bookings.getBookings(null, null).body()!!.result.items.map { it.id })
        // Deleting cancels the booking instead of removing it: it can still be read as
        // REJECTED_BY_CONSUMER, and a second delete answers 400.
        bookings.deleteBooking(booked.id)
        assertEquals("REJECTED_BY_CONSUMER", bookings.getBooking(booked.id).body()!!.status)
        assertEquals(400, bookings.deleteBooking(booked.id).code())
    }

    @Test
    fun promotionsFilteredOrderedAndOpened() = onMainLooper {
        // This provider is built from DataModule instead of RetrofitModule, and its result is cast
        // to PromotionApi.
        val promos = PromotionsApiProvider(DataModule()) { retrofit }.get() as PromotionApi
        // For shop 10, percent in the seventh argument returns 8 then 7, and CASH_BACK in the
        // sixth keeps only 8.
        assertEquals(listOf(8, 7), promos.getPromotions(10, null, null, null, null, null, "percent", null, null).body()!!.result.items.map { it.id })
        assertEquals(listOf(8), promos.getPromotions(10, null, null, null, null, "CASH_BACK", null, null, null).body()!!.result.items.map { it.id })
        // getPromotion returns the promotion as the body itself, and its value is the string 10.
        assertEquals("10", promos.getPromotion(7).body()!!.value)
    }

    @Test
    fun loyaltyCardRanksAndInviteCode() = onMainLooper {
        val consumer = ConsumerApiV2Provider(RetrofitModule()) { retrofit }.get()
        assertEquals("2000000000011", consumer.getQrCode().body()!!.result.qrCode)
        // Of all the ranks returned, only Silver is flagged current.
        assertEquals(listOf("Silver"), consumer.getRanks(null).body()!!.items.filter { it.isCurrent }.map { it.name })
        // The first activation of TARAS001 returns a balance of 650, and a repeat answers 400, so
        // the same code cannot be activated twice.
        assertEquals(650L, consumer.activateInviteCode(InviteRequest("TARAS001")).body()!!.result.balance)
        assertEquals(400, consumer.activateInviteCode(InviteRequest("TARAS001")).code())
    }
}
