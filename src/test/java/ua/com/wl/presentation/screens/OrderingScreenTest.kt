package ua.com.wl.presentation.screens

import android.animation.ValueAnimator
import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import app.analytics.Analytics
import app.api.OrderApi
import app.api.OrderRateApi
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.common.state.ViewState
import app.databinding.OrderingFragmentBinding
import app.databinding.card.Offer
import app.di.component.AppComponent2
import backend.Backend
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import android.view.View
import io.uployal.barleyandhops.R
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import ua.com.wl.core.App
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.OrdersInteractorImpl
import ua.com.wl.presentation.screens.cart.CartFragment
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.web_view.WayForPayWebView
import ua.com.wl.presentation.screens2.SignedInStand

/**
 * Jobs 21-22: the cart's checkout opens the ordering form, whose choices place a pre-order of the
 * current shop's cart against the backend stand-in; the ordering view model's rules for the form;
 * an online payment opens the payment page of that order.
 */
@OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class OrderingScreenTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private var stand: SignedInStand? = null
    private var backend: Backend? = null
    private lateinit var orders: OrdersInteractorImpl
    private lateinit var vm: OrderingFragmentVM

    /** The view model as the form's tests hold it: signed in, shop 10 current, two of offer 100 in its cart. */
    private fun standVm() {
        val stand = SignedInStand().also { this.stand = it }
        stand.pickShop10()
        orders = OrdersInteractorImpl(stand.mapper, stand.retrofit.create(OrderRateApi::class.java),
            stand.retrofit.create(OrderApi::class.java), stand.db, PagingKeysDataStore(app))
        val cart = CartInteractorImpl(stand.mapper, stand.db)
        runBlocking {
            stand.db.categoryDao().insertOffer(cappuccino())
            repeat(2) { cart.incPreOrderCounter(10, 100, null).getOrThrow() }
        }
        vm = OrderingFragmentVM(bundleOf(), app, stand.configurator, cart, stand.shops, orders, BusinessDataStore(app), Analytics())
        vm.collectUiEvents()
        vm.cartItems.observeForever { }
        // The shop's form starts with the earliest readiness date and time.
        waitFor { params()?.time != null }
    }

    private fun cappuccino() = Offer(100, "Cappuccino", null, null, null, null, null, null, null,
        null, true, null, false, false, null, null, null, null, null, null, false, null)

    @After
    fun tearDown() {
        stand?.close()
        backend?.let {
            it.stop()
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            UployalDatabase.instance = null
        }
    }

    private fun waitFor(check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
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

    /** Job 21 as the app runs it: cart, checkout, the form's delivery type and payment method choices, submit. */
    @Test
    @Config(application = App::class)
    fun checkoutOpensTheFormWhoseChoicesPlaceThePreOrder() {
        ReflectionHelpers.callStaticMethod<Unit>(ValueAnimator::class.java, "setDurationScale",
            ReflectionHelpers.ClassParameter.from(Float::class.javaPrimitiveType, 0f))
        val backend = Backend(8080, "stubs/backend/seed.json").start().also { this.backend = it }
        val component = (app as App).appComponent as AppComponent2
        runBlocking {
            component.authRepositoryProvider.get().requestSmsCode(SmsCodeRequest(PHONE)).getOrThrow()
            component.authRepositoryProvider.get().signIn(SignInRequest(PHONE, backend.lastCode(PHONE)), "1.0").getOrThrow()
            val shops = component.productRepositoryProvider.get()
            shops.setCityWithoutRegistration(shops.fetchPage(1, 128).getOrThrow()!!.items.first { it.id == 1 })
            shops.loadShop(10).getOrThrow()
            shops.markShopAsCurrent(10).getOrThrow()
            (component.databaseProvider.get() as UployalDatabase).categoryDao().insertOffer(cappuccino())
            repeat(2) { component.itemRepositoryProvider.get().incPreOrderCounter(10, 100, null).getOrThrow() }
        }
        val before = runBlocking { component.storeRepositoryProvider.get().loadPreOrders(1, 100).getOrThrow()!!.items.size }
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The start screen (home) opens as a blank page, as in the other MainActivity tests.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".HomeFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        val main = controller.setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        fun screen() = host.childFragmentManager.primaryNavigationFragment
        main.liveNavController.value!!.navigate(R.id.action_global_cart)
        waitFor { (screen() as? CartFragment)?.view != null }
        (screen() as CartFragment).binding!!.let { it as app.ui.binding.CartFragmentBinding }.checkoutButton.performClick()
        waitFor { (screen() as? OrderingFragment)?.view != null }
        val form = screen() as OrderingFragment
        val binding = form.binding as OrderingFragmentBinding
        waitFor { binding.shopNameTextView.text.isNotEmpty() && !binding.confirmButton.isEnabled }

        // Shop 10 takes pre-orders to take away and in place: the first is chosen.
        binding.deliveryLayout.performClick()
        waitFor { ShadowDialog.getLatestDialog() is MaterialDialog && ShadowDialog.getLatestDialog().isShowing }
        chooseFirst(ShadowDialog.getLatestDialog() as MaterialDialog)
        waitFor { binding.deliveryTypeTextView().contains(app.getString(R.string.ordering_text_delivery_type_takeaway)) }
        // Its payment methods: cash and card (it takes no online payments); cash is chosen.
        val typeDialog = ShadowDialog.getLatestDialog()
        binding.paymentLayout.performClick()
        waitFor { ShadowDialog.getLatestDialog() !== typeDialog && ShadowDialog.getLatestDialog() is MaterialDialog }
        chooseFirst(ShadowDialog.getLatestDialog() as MaterialDialog)
        waitFor { binding.confirmButton.isEnabled }

        binding.confirmButton.performClick()
        var ids = emptyList<Int>()
        waitFor {
            ids = runBlocking { component.storeRepositoryProvider.get().loadPreOrders(1, 100).getOrThrow()!!.items.map { it.id } }
            ids.size == before + 1
        }
        val placed = runBlocking { component.storeRepositoryProvider.get().loadPreOrder(ids.max()).getOrThrow()!! }
        assertEquals(10, placed.shop!!.id)
        assertEquals(listOf(2f), placed.receiptItems!!.map { it.count })
        assertEquals("CASH", placed.deliveryParams!!.paymentMethod!!.name)
        // The placed pre-order empties the cart, and the form leaves.
        waitFor { screen() !is OrderingFragment }
    }

    /** Taps the first row of a single-choice dialog, laid out. */
    private fun chooseFirst(dialog: MaterialDialog) {
        val list = dialog.getRecyclerView()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    private fun OrderingFragmentBinding.deliveryTypeTextView(): String =
        (this as app.databinding.OrderingFragmentBindingImpl).deliveryTypeTextView.text.toString()

    @Test
    @Config(application = Application::class)
    fun preOrderIsPlacedFromTheCartAndTheCartIsCleared() {
        standVm()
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
    @Config(application = Application::class)
    fun formWithoutPaymentMethodIsNotSent() {
        standVm()
        val before = preOrdersCount()
        fill(PreOrderDeliveryType.TAKEAWAY, null)

        val alert = (placePreOrder() as ViewState.Success).data as OrderingDialogEvent.AlertMessage
        assertEquals(app.getString(R.string.ordering_tip_select_payment_method), alert.message)
        assertEquals(before, preOrdersCount())
    }

    @Test
    @Config(application = Application::class)
    fun onlinePaymentOpensThePaymentPageOfThePreOrder() {
        standVm()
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

    private companion object {
        const val PHONE = "380501112233"
    }
}
