/*
 * UI tests that drive the launched app through LaunchedApp. They sign in, add offers with the
 * catalogue's row buttons, open the cart and check its rows, counts and total, and they open a
 * pre-order placed through the store repository from my purchases. Each add is confirmed by
 * reading shop 10's cart from the repository through cartCount. Each screen access waits first,
 * because screens and lists load asynchronously.
 */
package ua.com.wl.presentation.screens.cart

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.request.preorder.PreOrderItem
import app.data.request.preorder.PreOrderRequest
import app.databinding.OfferItemBindingImpl
import app.databinding.PreOrderFragmentBinding2
import app.databinding.RubricsFragmentBinding
import app.databinding.TabsBindingBase
import app.databinding.card.Offer
import app.di.component.AppComponent2
import app.offers.rubric.RubricOffersFragment
import app.ui.binding.CartFragmentBinding2
import app.ui.binding.PriceItemBinding
import app.ui.binding.RubricOffersFragmentBinding
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment
import ua.com.wl.presentation.screens.pre_order.PreOrderFragment
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragment
import ua.com.wl.presentation.screens.LaunchedApp
import ua.com.wl.presentation.screens.onMainLooper

/**
 * The cart from the launcher: signed in (shop 10 of Corner Cafe current), offers put in the pre-order by the add
 * buttons of the catalogue's rows, the cart opened by the catalogue's cart card; a placed pre-order from my
 * purchases. A phone-sized screen: on Robolectric's default one the rubric header leaves the list no height.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class CartScreensTest {
    /**
     * One LaunchedApp per test instance; tearDown closes it after each test.
     */
    private val launched = LaunchedApp()
    private val app = launched.app
    /**
     * Cast to AppComponent2 to reach the repository and provider accessors used below.
     */
    private val component = app.appComponent as AppComponent2
    /**
     * Set by signIn in each test before screen() is used; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    @After
    fun tearDown() = launched.close()

    /**
     * The fragment currently shown inside the main NavHostFragment, or null while there is none.
     */
    private fun screen() = (main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /**
     * Total quantity in shop 10's cart: the sum of sortOrder over its lines, 0 when the fetch
     * yields nothing. For example, one Cappuccino plus one Cheesecake gives 2.
     */
    private fun cartCount() = onMainLooper { component.itemRepositoryProvider.get().fetchCart(10).getOrNull() }.orEmpty().sumOf { it.sortOrder }

    /**
     * Signed in, the offers tab: on the first [rubrics] rubrics' tabs in turn (Coffee: Cappuccino at 45.00, Desserts:
     * Cheesecake at 80.00) the first row's add button tapped; then the catalogue's cart card. Returns the cart.
     */
    private fun cartOf(rubrics: Int): CartFragment {
        main = launched.signIn()
        launched.tap(main.findViewById(R.id.nav_item_offers))
        // Waits for the view first, since the cast below throws until the catalogue is shown.
        launched.waitFor { (screen() as? RubricsFragment)?.view != null }
        val catalogue = screen() as RubricsFragment
        val tabs = (catalogue.binding as RubricsFragmentBinding).tabLayout
        // Two tabs are expected, matching rubric ids 1 and 2 looked up below.
        launched.waitFor { tabs.tabCount == 2 }
        for (tab in 0 until rubrics) {
            launched.tap(tabs.getTabAt(tab)!!.view)
            var list: RecyclerView? = null
            // Picks the resumed page whose rubric_id argument is tab + 1, skipping other pages the
            // pager keeps, and waits until its list is shown with at least one row.
            launched.waitFor {
                list = catalogue.childFragmentManager.fragments.filterIsInstance<RubricOffersFragment>()
                    .firstOrNull { it.arguments?.getInt("rubric_id") == tab + 1 && it.isResumed }
                    ?.let { (it.binding as RubricOffersFragmentBinding).offersList }
                list?.isShown == true && list!!.childCount > 0
            }
            val row = DataBindingUtil.getBinding<OfferItemBindingImpl>(list!!.getChildAt(0))!!
            // Tapping before the click listener is bound would do nothing.
            launched.waitFor { row.priceText.hasOnClickListeners() }
            launched.tap(row.priceText)
            // Each tap adds one, so after tab index t the total is t + 1.
            launched.waitFor { cartCount() == tab + 1 }
        }
        launched.tap((catalogue.binding as RubricsFragmentBinding).cartCardView)
        launched.waitFor { (screen() as? CartFragment)?.view != null }
        return screen() as CartFragment
    }

    /**
     * Waits until the view holder at position is laid out, then returns its binding; a position
     * that never appears times out.
     */
    private fun RecyclerView.row(position: Int): PriceItemBinding {
        launched.waitFor { findViewHolderForAdapterPosition(position) != null }
        return DataBindingUtil.getBinding(findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** The cart screen lists the current shop's lines with their counts and total; + and − change them. */
    @Test
    fun cartShowsTheLinesAndTheirCountersChangeThem() {
        val cart = cartOf(2)
        val binding = cart.binding as CartFragmentBinding2
        val list = binding.cartItemsList
        launched.waitFor { cart.cartAdapter.itemCount == 2 }
        assertEquals(listOf("Cappuccino", "Cheesecake"), cart.cartAdapter.items.map { (it as Offer).name })
        assertEquals("1", list.row(0).detailRow.text.toString())
        // 45.00 + 80.00 = 125.
        launched.waitFor { binding.totalPriceText.text.toString() == app.getString(R.string.cart_text_total_price, 125f) }

        // secondaryRow raises the first line from 1 to 2, so the total becomes 2 × 45 + 80 = 170.
        launched.tap(list.row(0).secondaryRow)
        launched.waitFor { list.row(0).detailRow.text.toString() == "2" }
        launched.waitFor { binding.totalPriceText.text.toString() == app.getString(R.string.cart_text_total_price, 170f) }

        // primaryRow on the Cheesecake line, whose count is 1, removes it and leaves Cappuccino
        // alone.
        launched.tap(list.row(1).primaryRow)
        launched.waitFor { cart.cartAdapter.itemCount == 1 }
        assertEquals("Cappuccino", (cart.cartAdapter.items[0] as Offer).name)
    }

    /** Emptied cart: its button asks MainActivity (the cart's FlagChangeListener host) for the offers tab. */
    @Test
    fun emptyCartButtonOpensTheOffersTab() {
        val cart = cartOf(1)
        val binding = cart.binding as CartFragmentBinding2
        // Removing the only line empties the cart, which shows the empty stub.
        launched.tap(binding.cartItemsList.row(0).primaryRow)
        launched.waitFor { binding.emptyCartStub.root.isShown }
        launched.tap(binding.emptyCartStub.actionButton)
        launched.waitFor { main.liveNavController.value!!.currentDestination!!.id == R.id.rubricsFragment }
    }

    /** A placed pre-order opens from my purchases' pre-orders tab on its status screen with its number, status and receipt lines. */
    @Test
    fun preOrderStatusScreenShowsThePlacedPreOrder() {
        main = launched.signIn()
        // Places a pre-order for shop 10 with one item, offer 100 at quantity 2, straight through
        // the repository; getOrThrow and !! make a failed or empty result fail the test.
        val placed = onMainLooper {
            component.storeRepositoryProvider.get().createPreOrder(PreOrderRequest(10, "2026-12-20", "12:00", false, null, null,
                null, listOf(PreOrderItem(100, 2f)))).getOrThrow()!!
        }
        launched.tap(main.findViewById(R.id.purchasesFragment))
        launched.waitFor { screen()?.view != null }
        val purchases = screen()!!
        // Tab index 1 is the pre-orders tab.
        launched.tap(DataBindingUtil.getBinding<TabsBindingBase>(purchases.requireView())!!.tabLayout.getTabAt(1)!!.view)
        var list: RecyclerView? = null
        launched.waitFor {
            list = purchases.childFragmentManager.fragments.filterIsInstance<PreOrdersFragment>().firstOrNull()?.binding?.recyclerView
            list?.isShown == true && list!!.findViewHolderForAdapterPosition(0) != null
        }
        launched.tap(list!!.findViewHolderForAdapterPosition(0)!!.itemView)
        launched.waitFor { (screen() as? PreOrderFragment)?.view != null }
        val screen = screen() as PreOrderFragment
        // The status screen was opened with the placed pre-order's id as its argument.
        assertEquals(placed.id, main.liveNavController.value!!.currentBackStackEntry!!.arguments!!.getInt("pre_order_id"))
        val binding = screen.binding as PreOrderFragmentBinding2
        // One receipt line, matching the single item placed.
        launched.waitFor { screen.receiptAdapter.itemCount == 1 }
        assertEquals(app.getString(R.string.pre_order_text_number, placed.number), binding.numberTextView.text.toString())
        // A newly placed pre-order shows the opened status text.
        assertEquals(app.getString(R.string.pre_order_text_status_opened), binding.mboundView6.text.toString())
        assertEquals(View.VISIBLE, binding.scrollView.visibility)
    }
}
