package ua.com.wl.presentation.screens

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.OfferItemBindingImpl
import app.databinding.SearchOffersBinding
import app.databinding.SearchOffersBindingBase
import app.databinding.card.Offer
import android.widget.TextView
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.recyclerview.widget.RecyclerView
import app.di.component.AppComponent2
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.offers.search.SearchOffersFragment
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment
import app.offers.rubric.RubricOffersFragment
import app.databinding.RubricsFragmentBinding
import app.ui.binding.RubricOffersFragmentBinding

/**
 * Signed in from the launcher: the bottom navigation's offers tab opens the catalogue, and its search item the
 * search screen; a term typed into the toolbar's search field fetches the matching offers from the backend
 * stand-in, and a row opens its offer.
 */
@RunWith(RobolectricTestRunner::class)
class OffersSearchTest {
    private val launched = LaunchedApp()
    private lateinit var main: MainActivity

    @After
    fun tearDown() = launched.close()

    /** Signed in, the offers tab tapped, then the catalogue's search item: the search screen and its toolbar field. */
    private fun search(): Pair<SearchOffersFragment, SearchView> {
        main = launched.signIn()
        launched.tap(main.findViewById(R.id.nav_item_offers))
        launched.waitFor { main.liveNavController.value!!.currentDestination?.id == R.id.rubricsFragment }
        launched.screen<RubricsFragmentBinding>(main, R.id.main_host_fragment)
        launched.waitFor { main.findViewById<View>(R.id.menu_item_search) != null }
        launched.tap(main.findViewById(R.id.menu_item_search))
        launched.waitFor { main.liveNavController.value!!.currentDestination?.id == R.id.searchOffersFragment }
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        launched.waitFor { (host.childFragmentManager.primaryNavigationFragment as? SearchOffersFragment)?.view != null }
        return host.childFragmentManager.primaryNavigationFragment as SearchOffersFragment to
            main.binding!!.secondaryToolbar.menu.findItem(R.id.action_offer_search).actionView as SearchView
    }

    /** A term nothing matches empties the list and says so. */
    @Test
    fun aTermWithNoMatchSaysNothingWasFound() {
        val (screen, field) = search()
        field.setQuery("zzz", true)
        val empty = (screen.binding as SearchOffersBinding).emptyStub
        launched.waitFor { empty.root.isShown }
        assertEquals("Nothing found", empty.root.findViewById<TextView>(R.id.message_text_view).text.toString())
    }

    @Test
    fun aSearchTermListsTheMatchingOffersAndARowOpensItsOffer() {
        val (screen, field) = search()
        val nav = main.liveNavController.value!!
        field.setQuery("capp", true)
        val list = (screen.binding as SearchOffersBindingBase).recyclerView
        launched.waitFor {
            // Typed as the screen's first load (no term: every offer) lands, the list shows that load until the term's own.
            screen.adapter.snapshot().items.map { it.id } == listOf(100) && list.findViewHolderForAdapterPosition(0) != null
        }
        val row = DataBindingUtil.getBinding<OfferItemBindingImpl>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Cappuccino", row.nameView.text.toString())

        // The row's add button puts the offer in the pre-order, its remove button takes it out; the buttons get their
        // listeners once the rank or the shop is read.
        launched.waitFor { row.priceText.hasOnClickListeners() }
        launched.tap(row.priceText)
        launched.waitFor { (screen.adapter.snapshot().items.first() as Offer).sortOrder == 1 }
        launched.tap(DataBindingUtil.getBinding<OfferItemBindingImpl>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.titleText)
        launched.waitFor { (screen.adapter.snapshot().items.first() as Offer).sortOrder == 0 }

        launched.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        launched.waitFor { nav.currentDestination?.id == R.id.offerFragment }
        assertEquals(100, nav.currentBackStackEntry!!.arguments!!.getInt("offer_id"))
        assertEquals(10, nav.currentBackStackEntry!!.arguments!!.getInt("shop_id"))
    }

    /**
     * From the offers tab: the catalogue shows the rubrics of shop 10 as tabs, a rubric's page shows its
     * offers from the backend stand-in, and a row's add button puts the offer in the pre-order (a phone-sized
     * screen: on Robolectric's default one the rubric header leaves the list no height).
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theCatalogueShowsTheShopsRubricsAsTabsAndARubricsOffers() {
        main = launched.signIn()
        launched.tap(main.findViewById(R.id.nav_item_offers))
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        launched.waitFor { (host.childFragmentManager.primaryNavigationFragment as? RubricsFragment)?.view != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as RubricsFragment
        val tabs = (screen.binding as RubricsFragmentBinding).tabLayout
        launched.waitFor { tabs.tabCount == 2 }
        assertEquals(listOf("Coffee", "Desserts"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })

        fun shownRow(rubricId: Int): OfferItemBindingImpl {
            var list: RecyclerView? = null
            launched.waitFor {
                list = screen.childFragmentManager.fragments.filterIsInstance<RubricOffersFragment>()
                    .firstOrNull { it.arguments?.getInt("rubric_id") == rubricId && it.isResumed }
                    ?.let { (it.binding as RubricOffersFragmentBinding).offersList }
                list?.isShown == true && list!!.childCount > 0
            }
            return DataBindingUtil.getBinding(list!!.getChildAt(0))!!
        }
        assertEquals("Cappuccino", shownRow(1).nameView.text.toString())
        launched.tap(tabs.getTabAt(1)!!.view)
        val row = shownRow(2)
        assertEquals("Cheesecake", row.nameView.text.toString())
        launched.waitFor { row.priceText.hasOnClickListeners() }
        launched.tap(row.priceText)
        launched.waitFor { onMainLooper { (launched.app.appComponent as AppComponent2).itemRepositoryProvider.get().fetchCart(10).getOrNull() }?.map { it.id } == listOf(101) }
    }
}
