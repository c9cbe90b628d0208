package ua.com.wl.presentation.screens

import ua.com.wl.presentation.screens2.standRetrofit
import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.analytics.Analytics
import app.api.AuthApi
import app.api.OrderApi
import app.api.OrderRateApi
import app.api.ShopApi
import app.api.error.ApiErrorMapper
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.common.state.ViewState
import app.databinding.card.Offer
import app.di.data.DataModule
import app.di.data.DatabaseModule
import app.di.data.GsonProvider
import app.di.data.InMemoryDatabaseProvider
import backend.Backend
import io.uployal.barleyandhops.R
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import ordering.support.OrderingDialogEvent
import ordering.support.PreOrderFormField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.AuthInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.OrdersInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.ShopsInteractorImpl
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM
import ua.com.wl.presentation.screens.web_view.WayForPayWebView

/**
 * Jobs 21-22: the ordering view model places a pre-order of the current shop's cart with the form's
 * params, against the backend stand-in, and an online payment opens the payment page of that order.
 */
@OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderingScreenTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    private lateinit var db: UployalDatabase
    private lateinit var orders: OrdersInteractorImpl
    private lateinit var vm: OrderingFragmentVM

    @Before
    fun setUp() = runBlocking {
        backend = Backend(0, "stubs/backend/seed.json").start()
        db = InMemoryDatabaseProvider(DatabaseModule(), Provider { app }).get() as UployalDatabase
        val store = AuthDataStore(app)
        val configurator = Configurator(app)
        val gson = GsonProvider.provideGson(DataModule())
        val retrofit = standRetrofit(backend.port(), configurator, store, gson)
        val mapper = ApiErrorMapper(gson)
        val auth = AuthInteractorImpl(mapper, retrofit.create(AuthApi::class.java), db, store, BusinessDataStore(app), PagingKeysDataStore(app))
        auth.requestSmsCode(SmsCodeRequest("380501112233")).getOrThrow()
        auth.signIn(SignInRequest("380501112233", backend.lastCode("380501112233")), "1.0").getOrThrow()
        orders = OrdersInteractorImpl(mapper, retrofit.create(OrderRateApi::class.java), retrofit.create(OrderApi::class.java),
            db, PagingKeysDataStore(app))
        val shops = ShopsInteractorImpl(mapper, EventsCenter(), retrofit.create(ShopApi::class.java), db, PagingKeysDataStore(app))
        // Kyiv chosen as the native city, and its shop 10 picked.
        shops.setCityWithoutRegistration(shops.fetchPage(1, 128).getOrThrow()!!.items.first { it.id == 1 })
        shops.loadShop(10).getOrThrow()
        shops.markShopAsCurrent(10).getOrThrow()
        // Two of offer 100 in the cart of shop 10.
        val cart = CartInteractorImpl(mapper, db)
        db.categoryDao().insertOffer(Offer(100, "Cappuccino", null, null, null, null, null, null, null,
            null, true, null, false, false, null, null, null, null, null, null, false, null))
        cart.incPreOrderCounter(10, 100, null).getOrThrow()
        cart.incPreOrderCounter(10, 100, null).getOrThrow()
        vm = OrderingFragmentVM(bundleOf(), app, configurator, cart, shops, orders, BusinessDataStore(app), Analytics())
        vm.collectUiEvents()
        vm.cartItems.observeForever { }
        // The shop's form starts with the earliest readiness date and time.
        waitFor { params()?.time != null }
    }

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    private fun waitFor(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    /** Runs a database read off the main thread, which keeps its looper turning meanwhile. */
    private fun <T> io(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.getCompleted()
    }

    private fun params() = io { vm.fetchShop()?.workingHours }

    private fun preOrdersCount() = runBlocking { orders.loadPreOrders(1, 100).getOrThrow()!!.items.size }

    /** Fills the form as its fields send their values, each stored on the shop before the next. */
    private fun fill(deliveryType: PreOrderDeliveryType, paymentMethod: PreOrderPaymentMethod?) {
        vm.uiEvents.trySend(PreOrderFormField.DeliveryType(deliveryType))
        waitFor { params()?.deliveryType == deliveryType }
        if (paymentMethod != null) {
            vm.uiEvents.trySend(PreOrderFormField.PaymentMethod(paymentMethod))
            waitFor { params()?.paymentMethod == paymentMethod }
        }
    }

    private fun placePreOrder(): ViewState<OrderingDialogEvent> {
        vm.createPreOrder()
        waitFor { vm.orderingState.value.let { it != null && it !is ViewState.Loading } }
        return vm.orderingState.value!!
    }

    @Test
    fun preOrderIsPlacedFromTheCartAndTheCartIsCleared() {
        val before = preOrdersCount()
        fill(PreOrderDeliveryType.TAKEAWAY, PreOrderPaymentMethod.CASH)

        val state = placePreOrder()
        assertEquals(ViewState.Success<OrderingDialogEvent>(null), state)
        val placed = runBlocking {
            val list = orders.loadPreOrders(1, 100).getOrThrow()!!.items
            assertEquals(before + 1, list.size)
            orders.loadPreOrder(list.maxOf { it.id }).getOrThrow()!!
        }
        assertEquals(10, placed.shop!!.id)
        assertEquals(listOf(2f), placed.receiptItems!!.map { it.count })
        assertEquals("CASH", placed.deliveryParams!!.paymentMethod!!.name)

        // The result observer confirms a placed pre-order: the cart is cleared.
        vm.uiEvents.trySend(PreOrderFormField.Confirm.INSTANCE)
        waitFor { vm.cartItems.value?.isEmpty() == true }
    }

    @Test
    fun formWithoutPaymentMethodIsNotSent() {
        val before = preOrdersCount()
        fill(PreOrderDeliveryType.TAKEAWAY, null)

        val alert = (placePreOrder() as ViewState.Success).data as OrderingDialogEvent.AlertMessage
        assertEquals(app.getString(R.string.ordering_tip_select_payment_method), alert.message)
        assertEquals(before, preOrdersCount())
    }

    @Test
    fun onlinePaymentOpensThePaymentPageOfThePreOrder() {
        fill(PreOrderDeliveryType.IN_PLACE, PreOrderPaymentMethod.ONLINE)
        val payment = (placePreOrder() as ViewState.Success).data as OrderingDialogEvent.OnlinePaymentEvent

        // What the result observer does with it: the payment page for the order, with its payload.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        host.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        WayForPayWebView.startForResult(fragment, payment.orderId, payment.payload)
        val page = Robolectric.buildActivity(WayForPayWebView::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val webView = shadowOf(page.webView)
        assertEquals("file:///android_asset/wfp/way-for-pay.html", webView.lastLoadedUrl)
        webView.webViewClient.onPageFinished(page.webView, webView.lastLoadedUrl)
        assertEquals("javascript:pay(${payment.payload})", webView.lastEvaluatedJavascript)
        assertTrue(payment.payload.contains("\"amount\""))

        page.closeWebView()
        assertEquals(payment.orderId, shadowOf(page).resultIntent.getIntExtra("id", 0))
    }
}
