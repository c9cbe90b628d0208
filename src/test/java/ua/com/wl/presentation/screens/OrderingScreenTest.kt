package ua.com.wl.presentation.screens

import android.animation.ValueAnimator
import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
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
import com.afollestad.materialdialogs.customview.getCustomView
import android.view.View
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import java.util.Calendar
import io.uployal.barleyandhops.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import ua.com.wl.presentation.screens2.onMainLooper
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
 * Jobs 21-22 through MainActivity: the cart's checkout opens the ordering form, whose choices place a
 * pre-order of the current shop's cart against the backend stand-in, and an online payment goes
 * through the payment page of that order. The view model (over SignedInStand) sends no form that
 * misses a choice.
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
        onMainLooper {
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

    private fun preOrdersCount() = onMainLooper { orders.loadPreOrders(1, 100).getOrThrow()!!.items.size }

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

    private lateinit var component: AppComponent2
    private lateinit var main: MainActivity

    /**
     * As the app runs it: signed in, shop 10 current with two of offer 100 in its cart, the cart
     * screen's checkout followed to the ordering form; returns the form.
     */
    private fun openForm(): OrderingFragment {
        ReflectionHelpers.callStaticMethod<Unit>(ValueAnimator::class.java, "setDurationScale",
            ReflectionHelpers.ClassParameter.from(Float::class.javaPrimitiveType, 0f))
        val backend = Backend(8080, "stubs/backend/seed.json").start().also { this.backend = it }
        component = (app as App).appComponent as AppComponent2
        onMainLooper {
            component.authRepositoryProvider.get().requestSmsCode(SmsCodeRequest(PHONE)).getOrThrow()
            component.authRepositoryProvider.get().signIn(SignInRequest(PHONE, backend.lastCode(PHONE)), "1.0").getOrThrow()
            val shops = component.productRepositoryProvider.get()
            shops.setCityWithoutRegistration(shops.fetchPage(1, 128).getOrThrow()!!.items.first { it.id == 1 })
            shops.loadShop(10).getOrThrow()
            shops.markChainAsCurrent(1).getOrThrow()
            shops.markShopAsCurrent(10, true, false).getOrThrow()
            (component.databaseProvider.get() as UployalDatabase).categoryDao().insertOffer(cappuccino())
            repeat(2) { component.itemRepositoryProvider.get().incPreOrderCounter(10, 100, null).getOrThrow() }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The start screen (home) opens as a blank page, as in the other MainActivity tests.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".HomeFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        main = controller.setup().get()
        main.liveNavController.value!!.navigate(R.id.action_global_cart)
        waitFor { (screen() as? CartFragment)?.view != null }
        ((screen() as CartFragment).binding as app.ui.binding.CartFragmentBinding).checkoutButton.performClick()
        waitFor { (screen() as? OrderingFragment)?.view != null }
        val form = screen() as OrderingFragment
        val binding = form.binding as OrderingFragmentBinding
        waitFor { binding.shopNameTextView.text.isNotEmpty() && !binding.confirmButton.isEnabled }
        return form
    }

    private fun screen() = (main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /** Shop 10 takes pre-orders to take away and in place: the first is chosen; then the payment method [row]. */
    private fun chooseTakeawayAndPayment(binding: OrderingFragmentBinding, row: Int) {
        binding.deliveryLayout.performClick()
        waitFor { ShadowDialog.getLatestDialog() is MaterialDialog && ShadowDialog.getLatestDialog().isShowing }
        choose(ShadowDialog.getLatestDialog() as MaterialDialog, 0)
        waitFor { binding.deliveryTypeTextView().contains(app.getString(R.string.ordering_text_delivery_type_takeaway)) }
        val typeDialog = ShadowDialog.getLatestDialog()
        binding.paymentLayout.performClick()
        waitFor { ShadowDialog.getLatestDialog() !== typeDialog && ShadowDialog.getLatestDialog() is MaterialDialog }
        choose(ShadowDialog.getLatestDialog() as MaterialDialog, row)
        waitFor { binding.confirmButton.isEnabled }
    }

    private fun preOrderIds() = onMainLooper { component.storeRepositoryProvider.get().loadPreOrders(1, 100).getOrThrow()!!.items.map { it.id } }

    /** Job 21 as the app runs it: cart, checkout, the form's delivery type, payment method and day choices, submit. */
    @Test
    @Config(application = App::class)
    fun checkoutOpensTheFormWhoseChoicesPlaceThePreOrder() {
        val binding = openForm().binding as OrderingFragmentBinding
        val before = preOrderIds().size
        // Its payment methods: cash, card and online; cash is chosen.
        chooseTakeawayAndPayment(binding, 0)
        // The readiness day: tomorrow, at the time the picker starts from.
        binding.dateTimeLayout.performClick()
        waitFor { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitFor { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(tomorrow.time)
        waitFor { (binding as app.databinding.OrderingFragmentBindingImpl).dateTimeTextView.text.startsWith(day) && binding.confirmButton.isEnabled }

        binding.confirmButton.performClick()
        waitFor { preOrderIds().size == before + 1 }
        val placed = onMainLooper { component.storeRepositoryProvider.get().loadPreOrder(preOrderIds().max()).getOrThrow()!! }
        assertEquals(10, placed.shop!!.id)
        assertEquals(listOf(2f), placed.receiptItems!!.map { it.count })
        assertEquals("CASH", placed.deliveryParams!!.paymentMethod!!.name)
        // The placed pre-order empties the cart, and the form leaves.
        waitFor { screen() !is OrderingFragment }
    }

    /** Job 22 as the app runs it: an online payment opens the payment page of the placed pre-order; back from it, the form tells the order is placed. */
    @Test
    @Config(application = App::class)
    fun onlinePaymentGoesThroughThePaymentPage() {
        val form = openForm()
        val binding = form.binding as OrderingFragmentBinding
        chooseTakeawayAndPayment(binding, 2)
        binding.confirmButton.performClick()

        var started: android.content.Intent? = null
        waitFor { started = shadowOf(main).nextStartedActivity; started != null }
        assertEquals(WayForPayWebView::class.java.name, started!!.component!!.className)
        val page = Robolectric.buildActivity(WayForPayWebView::class.java, started).setup().get()
        val webView = shadowOf(page.webView)
        assertEquals("file:///android_asset/wfp/way-for-pay.html", webView.lastLoadedUrl)
        webView.webViewClient.onPageFinished(page.webView, webView.lastLoadedUrl)
        val number = onMainLooper { component.storeRepositoryProvider.get().loadPreOrder(preOrderIds().max()).getOrThrow()!!.number }
        assertTrue(webView.lastEvaluatedJavascript.contains("\"orderReference\":\"$number\""))

        page.closeWebView()
        shadowOf(main).receiveResult(started, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        waitFor { form.progressDialog?.isShowing == true && form.progressDialog!!.getCustomView().findText(app.getString(R.string.ordering_text_created)) }
    }

    private fun View.findText(text: String): Boolean = when (this) {
        is android.widget.TextView -> this.text.toString() == text
        is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).findText(text) }
        else -> false
    }

    /** Taps the row [position] of a single-choice dialog, laid out. */
    private fun choose(dialog: MaterialDialog, position: Int) {
        val list = dialog.getRecyclerView()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun OrderingFragmentBinding.deliveryTypeTextView(): String =
        (this as app.databinding.OrderingFragmentBindingImpl).deliveryTypeTextView.text.toString()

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

    private companion object {
        const val PHONE = "380501112233"
    }
}
