package ua.com.wl.presentation.screens

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.databinding.OrderFragmentBinding2
import app.databinding.OrderRateFragmentBinding
import app.databinding.OrderRateFragmentBinding2
import app.di.component.AppComponent2
import app.ui.binding.OrderDetailBinding
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.core.App
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment

/** From the launcher against the backend stand-in: purchases' orders tab, an order's receipt and its rating sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h760dp")
class PurchasesScreenTest {
    private val launched = LaunchedApp()

    @After
    fun tearDown() = launched.close()

    private fun host(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment

    /** Signed in from the launcher, the orders tab of purchases from the bottom navigation, shown, and its first row, order 300. */
    private fun firstOrderRow(): Pair<MainActivity, OrderDetailBinding> {
        val main = launched.signIn()
        launched.tap(main.findViewById(R.id.purchasesFragment))
        return main to androidx.databinding.DataBindingUtil.getBinding(ordersList(main).findViewHolderForAdapterPosition(0)!!.itemView)!!
    }

    /** The orders tab's list, shown with its first row laid out. */
    private fun ordersList(main: MainActivity): androidx.recyclerview.widget.RecyclerView {
        var orders: OrdersFragment? = null
        launched.waitFor {
            orders = host(main).childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<OrdersFragment>()?.firstOrNull()
            orders?.binding?.ordersList?.run { isShown && findViewHolderForAdapterPosition(0) != null } == true
        }
        return orders!!.binding!!.ordersList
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

    /** An order row opens its receipt: the date its row shows (the order has a comment), the cash back once, no change row for an order without change, each line's name and cash back, no "null". */
    @Test
    fun orderRowOpensItsReceipt() {
        val (main, row) = firstOrderRow()
        val date = row.titleView.text.toString()
        launched.tap(row.root)
        val receipt = launched.screen<OrderFragmentBinding2>(main, R.id.main_host_fragment)
        launched.waitFor { receipt.commentsList.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Order No. 300", receipt.titleText.text.toString())
        assertTrue(date.isNotBlank() && receipt.subtitleText.isShown)
        assertEquals(date, receipt.subtitleText.text.toString())
        assertEquals("+ 4 bonuses", receipt.countText.text.toString())
        assertFalse(receipt.subtotalText.isShown || receipt.accruedChangeText.isShown)
        val texts = receipt.root.texts()
        assertEquals(2, texts.count { it == "Cash back: 2" })
        assertTrue(texts.toString(), texts.containsAll(listOf("Cappuccino", "Americano")))
        assertTrue(texts.toString(), texts.none { "null" in it })
    }

    /** The row's stars open the sheet, whose submit (labelled) waits for stars; the stars alone (no comment typed) are sent, and the orders tab shows again. */
    @Test
    fun orderIsRatedOnItsSheet() {
        val (main, row) = firstOrderRow()
        launched.tap(row.ratingView)
        val sheet = sheet(main)
        // the sheet's content shows once its rating is loaded
        launched.waitFor { sheet.scrollView.isShown }
        assertFalse(sheet.submitButton.isEnabled)
        assertEquals(launched.app.getString(R.string.map_feedback_send), sheet.submitButton.text.toString())
        launched.tap((sheet.ratingView.getChildAt(0) as ViewGroup).getChildAt(3))
        launched.tap(sheet.submitButton)
        launched.waitFor { host(main).childFragmentManager.fragments.none { it is OrderRateFragment } }
        // The sheet closes over the orders tab, which is shown again with its rows (not a blank page).
        launched.waitFor { launched.shown(main) == R.id.purchasesFragment }
        ordersList(main)
        val rate = onMainLooper { (launched.app.appComponent as AppComponent2).storeRepositoryProvider.get().loadOrderRate(300).getOrThrow() }!!
        assertEquals(listOf<Any?>(4, ""), listOf(rate.value, rate.comment))
    }

    /** From the receipt: its stars open the sheet with the order id only (as a rate notification does), which shows the order's number and sum. */
    @Test
    fun rateSheetOpenedByIdShowsTheOrder() {
        val (main, row) = firstOrderRow()
        launched.tap(row.root)
        val receipt = launched.screen<OrderFragmentBinding2>(main, R.id.main_host_fragment)
        launched.waitFor { receipt.titleText.text.toString() == "Order No. 300" }
        launched.tap(receipt.ratingView)
        val sheet = sheet(main)
        launched.waitFor { sheet.subtitleText.text.toString() == "Order No. 300" }
        assertEquals("- 95.0 ₴", (sheet as OrderRateFragmentBinding2).orderOldTotalText.text.toString())
    }
}
