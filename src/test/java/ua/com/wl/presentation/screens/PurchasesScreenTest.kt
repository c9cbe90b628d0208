package ua.com.wl.presentation.screens

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.SavedStateRegistryOwner
import app.api.OrderApi
import app.api.OrderRateApi
import app.common.state.StateEvent
import app.databinding.OrderRateFragmentBinding
import app.extensions.toPromotionCopy
import app.order.Order
import app.perf.monitor.factory.ViewModelCreator
import app.purchases.orders.OrdersAdapter
import app.ui.binding.OrderDetailBinding
import n.a.a.h.h.order.OrderObserver
import n.a.a.h.h.order.OrderReceiptWrapper
import io.uployal.barleyandhops.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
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
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM
import ua.com.wl.presentation.views.custom.RatingView

/** Jobs 24, 25 and 27 against the backend stand-in: the orders list through the app's view model and adapter, an order's receipt loaded by its id and the rows it shows, an order rated on its sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchasesScreenTest {
    private val stand = SignedInStand()
    private val app: Application get() = stand.context

    @After
    fun tearDown() = stand.close()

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
