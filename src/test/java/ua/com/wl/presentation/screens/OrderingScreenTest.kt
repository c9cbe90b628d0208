package ua.com.wl.presentation.screens

import android.animation.ValueAnimator
import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.analytics.Analytics
import app.api.OrderApi
import app.api.OrderRateApi
import app.common.state.ViewState
import app.databinding.FragmentHomeBinding
import app.databinding.OrderingFragmentBinding
import app.databinding.card.Offer
import app.di.component.AppComponent2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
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
import kotlinx.coroutines.launch
import ordering.support.OrderingDialogEvent
import ordering.support.PreOrderFormField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.OrdersInteractorImpl
import ua.com.wl.presentation.screens.cart.CartFragment
import app.cart.CartStatus
import shop.preorder.model.ShopPreOrderDeliveryPrice
import ua.com.wl.presentation.screens.cart.ordering.DeliveryPriceCalc
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.web_view.WayForPayWebView

/**
 * From the launcher: the cart's checkout opens the ordering form, whose choices place a
 * pre-order of the current shop's cart against the backend stand-in, and an online payment goes
 * through the payment page of that order. The view model (over SignedInStand) sends no form that
 * misses a choice.
 */
@OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class OrderingScreenTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private var stand: SignedInStand? = null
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
            stand.db.offerDao().insertOffer(cappuccino())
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
        if (launchedLazy.isInitialized()) launched.close()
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

    private val launchedLazy = lazy { LaunchedApp() }
    private val launched by launchedLazy
    private lateinit var component: AppComponent2
    private lateinit var main: MainActivity

    /**
     * As a user runs it: signed in from the launcher (shop 10 current), two of offer 100 in its cart,
     * home's cart button, the cart's checkout; returns the form.
     */
    private fun openForm(viaShops: Boolean = false): OrderingFragment {
        ReflectionHelpers.callStaticMethod<Unit>(ValueAnimator::class.java, "setDurationScale",
            ReflectionHelpers.ClassParameter.from(Float::class.javaPrimitiveType, 0f))
        main = launched.signIn()
        component = launched.app.appComponent as AppComponent2
        // Home's novelty, offer 100, put twice in shop 10's cart through the app's cart (the offer
        // screen opened from home has no cart, and the catalogue's rows are not shown on this build).
        val home = launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment)
        launched.waitFor { home.listThird.findViewHolderForAdapterPosition(0) != null }
        onMainLooper { repeat(2) { component.itemRepositoryProvider.get().incPreOrderCounter(10, 100, null).getOrThrow() } }
        if (viaShops) shopsTabAndBack()
        launched.tap(main.binding!!.cartFabLayout)
        launched.waitFor { screen() is CartFragment }
        launched.tap(launched.screen<app.ui.binding.CartFragmentBinding>(main, R.id.main_host_fragment).checkoutButton)
        launched.waitFor { (screen() as? OrderingFragment)?.view != null }
        val form = screen() as OrderingFragment
        val binding = form.binding as OrderingFragmentBinding
        waitFor { binding.shopNameTextView.text.isNotEmpty() && !binding.confirmButton.isEnabled }
        return form
    }

    /** The More menu's establishments, its shops tab once the list's page from the backend is stored, then home. */
    private fun shopsTabAndBack() {
        launched.tap(main.findViewById(R.id.otherFragment))
        launched.tap(launched.screen<app.databinding.OtherFragmentBinding2>(main, R.id.main_host_fragment).mBarcodeContainer)
        launched.waitFor { main.findViewById<View>(R.id.tab_layout) != null }
        launched.tap(main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        val list = screen()!!.childFragmentManager.fragments.filterIsInstance<ShopsFragment>().single()
        val shops = list.shopsAdapter
        // The adapter's load states from the current one on: the list loads while the first tab is shown,
        // and a listener added to the adapter hears only the changes after it.
        var stored = false
        val states = GlobalScope.launch(Dispatchers.Main) {
            shops.loadStateFlow.collect { stored = it.mediator?.refresh is androidx.paging.LoadState.NotLoading }
        }
        // Both shops' rows on the tab, as the user sees them.
        launched.waitFor { stored && shops.itemCount == 2 && (0..1).all { list.binding!!.recyclerView.findViewHolderForAdapterPosition(it)?.itemView?.isShown == true } }
        states.cancel()
        main.onBackPressedDispatcher.onBackPressed()
        launched.tap(main.findViewById(R.id.homeFragment))
    }

    private fun screen() = (main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /** Shop 10 takes pre-orders to take away and in place: the first is chosen; then the payment method [row]. */
    private fun chooseTakeawayAndPayment(binding: OrderingFragmentBinding, row: Int) {
        // (home, signed in from the launcher, leaves an error dialog behind: the choice is the next one)
        val shown = ShadowDialog.getLatestDialog()
        launched.tap(binding.deliveryLayout)
        waitFor { ShadowDialog.getLatestDialog() !== shown && ShadowDialog.getLatestDialog() is MaterialDialog && ShadowDialog.getLatestDialog().isShowing }
        choose(ShadowDialog.getLatestDialog() as MaterialDialog, 0)
        waitFor { binding.deliveryTypeTextView().contains(app.getString(R.string.ordering_text_delivery_type_takeaway)) }
        val typeDialog = ShadowDialog.getLatestDialog()
        launched.tap(binding.paymentLayout)
        waitFor { ShadowDialog.getLatestDialog() !== typeDialog && ShadowDialog.getLatestDialog() is MaterialDialog }
        choose(ShadowDialog.getLatestDialog() as MaterialDialog, row)
        waitFor { binding.confirmButton.isEnabled }
    }

    private fun preOrderIds() = onMainLooper { component.storeRepositoryProvider.get().loadPreOrders(1, 100).getOrThrow()!!.items.map { it.id } }

    /** As the app runs it: cart, checkout, the form's delivery type, payment method and day choices, submit. */
    @Test
    @Config(application = App::class, qualifiers = "w360dp-h760dp")
    fun checkoutOpensTheFormWhoseChoicesPlaceThePreOrder() {
        // (the establishments' shops list, opened first, keeps the shop's payment options)
        val binding = openForm(viaShops = true).binding as OrderingFragmentBinding
        val before = preOrderIds().size
        // Its payment methods: cash, card and online; cash is chosen.
        chooseTakeawayAndPayment(binding, 0)
        // Cash asks for the banknote to change ("Change from"): 500, sent with the pre-order.
        assertTrue(changeFromShown(binding))
        launched.tap(binding.paymentBanknoteEditText)
        launched.type(binding.paymentBanknoteEditText, "500")
        launched.waitFor { shop10()?.workingHours?.paymentBanknote == "500" }
        // A comment for this pre-order: it is sent with it, and the next form starts without it.
        launched.tap(binding.commentEditText)
        launched.type(binding.commentEditText, "Two sugars please")
        launched.waitFor { shop10()?.workingHours?.comment == "Two sugars please" }
        // The readiness day: tomorrow, at the time the picker starts from.
        launched.tap(binding.dateTimeLayout)
        waitFor { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            launched.tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        waitFor { ShadowDialog.getLatestDialog() is TimePickerDialog }
        launched.tap((ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(tomorrow.time)
        waitFor { (binding as app.databinding.OrderingFragmentBindingImpl).dateTimeTextView.text.startsWith(day) && binding.confirmButton.isEnabled }

        launched.tap(binding.confirmButton)
        waitFor { preOrderIds().size == before + 1 }
        val placed = onMainLooper { component.storeRepositoryProvider.get().loadPreOrder(preOrderIds().max()).getOrThrow()!! }
        assertEquals(10, placed.shop!!.id)
        assertEquals(listOf(2f), placed.receiptItems!!.map { it.count })
        assertEquals("CASH", placed.deliveryParams!!.paymentMethod!!.name)
        assertEquals("Two sugars please", placed.comment)
        assertEquals("500", ReflectionHelpers.getField<String>(placed.deliveryParams, "paymentBanknote"))
        // The placed pre-order empties the cart, and the form leaves; the shop keeps no comment for the next one.
        waitFor { screen() !is OrderingFragment }
        launched.waitFor { shop10()?.workingHours?.comment.isNullOrEmpty() }
    }

    private fun shop10() = onMainLooper { component.productRepositoryProvider.get().fetchShop(10).getOrThrow() }

    /** As the app runs it: an online payment opens the payment page of the placed pre-order; back from it, the form tells the order is placed and the cart is empty. */
    @Test
    @Config(application = App::class, qualifiers = "w360dp-h760dp")
    fun onlinePaymentGoesThroughThePaymentPage() {
        val form = openForm()
        val binding = form.binding as OrderingFragmentBinding
        chooseTakeawayAndPayment(binding, 2)
        assertFalse(changeFromShown(binding))
        launched.tap(binding.confirmButton)

        var started: android.content.Intent? = null
        waitFor { started = shadowOf(main).nextStartedActivity; started != null }
        assertEquals(WayForPayWebView::class.java.name, started!!.component!!.className)
        // The placing's wait dialog closes as the payment page opens.
        assertFalse(form.progressDialog!!.isShowing)
        val page = Robolectric.buildActivity(WayForPayWebView::class.java, started).setup().get()
        val webView = shadowOf(page.webView)
        assertEquals("file:///android_asset/wfp/way-for-pay.html", webView.lastLoadedUrl)
        webView.webViewClient.onPageFinished(page.webView, webView.lastLoadedUrl)
        val number = onMainLooper { component.storeRepositoryProvider.get().loadPreOrder(preOrderIds().max()).getOrThrow()!!.number }
        assertTrue(webView.lastEvaluatedJavascript.contains("\"orderReference\":\"$number\""))

        page.closeWebView()
        shadowOf(main).receiveResult(started, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        waitFor { form.progressDialog?.isShowing == true && form.progressDialog!!.getCustomView().findText(app.getString(R.string.ordering_text_created)) }
        // The paid pre-order empties the cart, as a cash one does: the form leaves and home shows no cart.
        launched.tap(form.progressDialog!!.getActionButton(WhichButton.NEGATIVE))
        launched.waitFor { screen() !is OrderingFragment && !main.binding!!.cartFabLayout.isShown }
    }

    private fun View.findText(text: String): Boolean = when (this) {
        is android.widget.TextView -> this.text.toString() == text
        is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).findText(text) }
        else -> false
    }

    /** Taps the row [position] of a single-choice dialog. */
    private fun choose(dialog: MaterialDialog, position: Int) {
        val list = dialog.getRecyclerView()
        launched.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        launched.tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun changeFromShown(binding: OrderingFragmentBinding) = (binding as app.databinding.OrderingFragmentBindingImpl).paymentMethodLayout.isShown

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

    /** A cart below the shop's lowest delivery tier reaches no tier: no delivery price, no crash. */
    @Test
    @Config(application = Application::class)
    fun cartBelowTheLowestDeliveryTierHasNoDeliveryPrice() {
        assertEquals(0f, DeliveryPriceCalc(listOf(ShopPreOrderDeliveryPrice("50", "500")), CartStatus(10, 2, 100f)), 0f)
    }
}
