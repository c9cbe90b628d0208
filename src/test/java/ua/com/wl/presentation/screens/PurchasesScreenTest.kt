package ua.com.wl.presentation.screens

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import ua.com.wl.core.App
import ua.com.wl.presentation.screens2.LaunchedApp
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import app.api.OrderApi
import app.api.OrderRateApi
import app.common.state.StateEvent
import app.databinding.OrderRateFragmentBinding
import app.extensions.toPromotionCopy
import app.perf.monitor.factory.ViewModelCreator
import app.ui.binding.OrderDetailBinding
import n.a.a.h.h.order.OrderObserver
import n.a.a.h.h.order.OrderReceiptWrapper
import io.uployal.barleyandhops.R
import ua.com.wl.presentation.screens2.onMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.impl.OrdersInteractorImpl
import ua.com.wl.presentation.screens.order.OrderFragment
import ua.com.wl.presentation.screens.order.OrderFragmentVM
import ua.com.wl.presentation.screens2.SignedInStand
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment
import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM
import ua.com.wl.presentation.views.custom.RatingView

/** Jobs 24, 25 and 27 against the backend stand-in: the orders list through the app's view model and adapter, an order's receipt loaded by its id and the rows it shows, an order rated on its sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchasesScreenTest {
    private val standLazy = lazy { SignedInStand() }
    private val stand by standLazy
    private val app: Application get() = stand.context

    @After
    fun tearDown() {
        if (standLazy.isInitialized()) stand.close()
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

    /**
     * Job 24: the purchases' orders tab shows the consumer's orders from the stand-in and a row opens
     * the order. Purchases are opened by the bottom navigation's purchases item where it has one, else
     * through the main graph (main has no tap that leads there).
     */
    @Test
    @Config(application = App::class)
    fun ordersTabShowsTheOrdersAndARowOpensItsOrder() {
        val launched = LaunchedApp()
        try {
            val main = launched.signIn()
            main.binding!!.bottomNavigation.findViewById<View>(R.id.purchasesFragment)?.let { launched.tap(it) }
                ?: main.liveNavController.value!!.navigate(R.id.purchasesFragment)
            var orders: OrdersFragment? = null
            launched.waitFor {
                orders = (main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment).childFragmentManager
                    .primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<OrdersFragment>()?.firstOrNull { it.isResumed }
                orders != null
            }
            val list = orders!!.binding!!.ordersList
            launched.waitFor { list.isShown && list.childCount > 0 }
            val row = DataBindingUtil.getBinding<OrderDetailBinding>(list.getChildAt(0))!!
            assertEquals("Corner Cafe Center", row.nameText.text.toString())
            launched.tap(row.root)
            launched.waitFor { launched.shown(main) == R.id.orderFragment }
        } finally {
            launched.close()
        }
    }

    @Test
    fun orderIsRatedOnItsSheet() {
        val orders = signedInOrders()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val sheet = OrderRateFragment().apply {
            arguments = bundleOf("rate_id" to 300)
            viewModelFactories = object : ViewModelCreator {
                override fun createDefault(extras: Bundle): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderRateFragmentVM(extras, app, orders) as T
                }
                override fun create(extras: Bundle, stateOwner: SavedStateRegistryOwner, defaultArgs: Bundle?) = createDefault(extras)
            }
        }
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val vm = ViewModelProvider(sheet)[OrderRateFragmentVM::class.java]
        val binding = androidx.databinding.DataBindingUtil.getBinding<OrderRateFragmentBinding>(sheet.requireView())!!
        waitFor { vm.stateFlow.value == StateEvent.Dismiss.INSTANCE }
        binding.ratingView.performRatingChoice(RatingView.Rating.fromValue(4), notify = true)
        waitFor { vm.rating.value == 4 }
        binding.commentInput.setText(" Quick and tasty ")
        waitFor { vm.comment.value == " Quick and tasty " }
        binding.submitButton.performClick()
        waitFor { !sheet.isAdded }
        val rate = onMainLooper { orders.loadOrderRate(300).getOrThrow() }!!
        assertEquals(4, rate.value)
        assertEquals("Quick and tasty", rate.comment)
    }

    @Test
    fun orderReceiptIsLoadedByItsId() {
        val vm = OrderFragmentVM(bundleOf("rate_id" to 300), app, signedInOrders())
        vm.uiState.observeForever { }
        waitFor { vm.orderData.value != null }
        assertEquals(300, vm.orderData.value!!.id)
        assertEquals(2, vm.orderData.value!!.receipt!!.productItems!!.size)
    }

    @Test
    fun orderReceiptRowsComeFromTheOrder() {
        val order = onMainLooper { signedInOrders().loadOrder(300).getOrThrow() }!!.toPromotionCopy(null)
        val fragment = OrderFragment()
        OrderObserver(fragment).onChanged(order)
        val rows = fragment.detailsAdapter.items.map { it as OrderReceiptWrapper }
        assertEquals(listOf("45.00", "50.00"), rows.map { it.actualTotalPrice })
        assertEquals(listOf("1", "1"), rows.map { it.count })
        assertTrue(rows.none { it.isPromotionUsed })
    }
}
