package ua.com.wl.presentation.screens

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.OrderApi
import app.api.OrderRateApi
import app.databinding.OrderFragmentBinding2
import app.databinding.OrderRateFragmentBinding
import app.databinding.OrderRateFragmentBinding2
import app.di.component.AppComponent2
import app.notifications.history.ui.NotificationsHistoryFragmentDirections
import app.order.Order
import app.purchases.orders.OrdersAdapter
import app.ui.binding.OrderDetailBinding
import io.uployal.barleyandhops.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ua.com.wl.presentation.screens2.onMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.wl.core.App
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.impl.OrdersInteractorImpl
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens2.LaunchedApp
import ua.com.wl.presentation.screens2.SignedInStand
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM

/** Jobs 24, 25 and 27 against the backend stand-in: the orders list through the app's view model and adapter; from the launcher, an order's receipt and its rating sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchasesScreenTest {
    private val standLazy = lazy { SignedInStand() }
    private val stand by standLazy
    private val launchedLazy = lazy { LaunchedApp() }
    private val launched by launchedLazy
    private val app: Application get() = stand.context

    @After
    fun tearDown() {
        if (standLazy.isInitialized()) stand.close()
        if (launchedLazy.isInitialized()) launched.close()
    }

    private fun signedInOrders() = OrdersInteractorImpl(stand.mapper, stand.retrofit.create(OrderRateApi::class.java),
        stand.retrofit.create(OrderApi::class.java), stand.db, PagingKeysDataStore(app))

    private fun waitFor(check: () -> Boolean) {
        for (i in 1..300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (check()) return
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    @Test
    fun ordersFillTheListAndOpenOnTap() {
        val vm = OrdersFragmentVM(app, signedInOrders())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val opened = mutableListOf<Int>()
        val rated = mutableListOf<Int>()
        val adapter = OrdersAdapter().apply {
            onOrderClick = { opened += it.id }
            onRatingChange = { rated += it }
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        activity.lifecycleScope.launch { vm.orders.collectLatest { adapter.submitData(it as PagingData<Any?>) } }
        waitFor { adapter.itemCount > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        assertEquals(1, adapter.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val binding = androidx.databinding.DataBindingUtil.getBinding<OrderDetailBinding>(row)!!
        assertEquals("Corner Cafe Center", binding.nameText.text.toString())
        row.performClick()
        binding.ratingView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(300), opened)
        assertEquals(listOf(300), rated)
        assertTrue((adapter.snapshot()[0] as Order).id == 300)
    }

    private fun host(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment

    /** Signed in from the launcher, the orders tab of purchases from the bottom navigation, and its first row, order 300. */
    private fun firstOrderRow(): Pair<MainActivity, OrderDetailBinding> {
        val main = launched.signIn()
        launched.tap(main.findViewById(R.id.purchasesFragment))
        var orders: OrdersFragment? = null
        launched.waitFor {
            orders = host(main).childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<OrdersFragment>()?.firstOrNull()
            orders?.binding?.ordersList?.findViewHolderForAdapterPosition(0) != null
        }
        return main to androidx.databinding.DataBindingUtil.getBinding(orders!!.binding!!.ordersList.findViewHolderForAdapterPosition(0)!!.itemView)!!
    }

    private fun sheet(main: MainActivity): OrderRateFragmentBinding {
        var sheet: OrderRateFragment? = null
        launched.waitFor { sheet = host(main).childFragmentManager.fragments.filterIsInstance<OrderRateFragment>().firstOrNull(); sheet?.view != null }
        return androidx.databinding.DataBindingUtil.getBinding(sheet!!.requireView())!!
    }

    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Job 25: an order row opens its receipt: the cash back once, no change row for an order without change, each line's cash back, no "null". */
    @Test
    @Config(application = App::class)
    fun orderRowOpensItsReceipt() {
        val (main, row) = firstOrderRow()
        launched.tap(row.root)
        val receipt = launched.screen<OrderFragmentBinding2>(main, R.id.main_host_fragment)
        launched.waitFor { receipt.commentsList.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Order No. 300", receipt.titleText.text.toString())
        assertEquals("+ 4 bonuses", receipt.countText.text.toString())
        assertFalse(receipt.subtotalText.isShown || receipt.accruedChangeText.isShown)
        val texts = receipt.root.texts()
        assertEquals(2, texts.count { it == "Cash back: 2" })
        assertTrue(texts.toString(), texts.none { "null" in it })
    }

    /** Job 27: the row's stars open the sheet, whose submit waits for stars; the stars alone (no comment typed) are sent. */
    @Test
    @Config(application = App::class)
    fun orderIsRatedOnItsSheet() {
        val (main, row) = firstOrderRow()
        launched.tap(row.ratingView)
        val sheet = sheet(main)
        // the sheet's content shows once its rating is loaded
        launched.waitFor { sheet.scrollView.isShown }
        assertFalse(sheet.submitButton.isEnabled)
        launched.tap((sheet.ratingView.getChildAt(0) as ViewGroup).getChildAt(3))
        launched.tap(sheet.submitButton)
        launched.waitFor { host(main).childFragmentManager.fragments.none { it is OrderRateFragment } }
        val rate = onMainLooper { (launched.app.appComponent as AppComponent2).storeRepositoryProvider.get().loadOrderRate(300).getOrThrow() }!!
        assertEquals(listOf<Any?>(4, ""), listOf(rate.value, rate.comment))
    }

    /** Job 27 from a rate notification: the sheet opened with the order id only (as the notifications history opens it) shows the order's number and sum. */
    @Test
    @Config(application = App::class)
    fun rateSheetOpenedByIdShowsTheOrder() {
        val main = launched.signIn()
        main.liveNavController.value!!.navigate(NotificationsHistoryFragmentDirections.RateOrderDirections(300))
        val sheet = sheet(main)
        launched.waitFor { sheet.subtitleText.text.toString() == "Order No. 300" }
        assertEquals("- 95.0 ₴", (sheet as OrderRateFragmentBinding2).orderOldTotalText.text.toString())
    }
}
