/*
 * Drives the promotions screens through LaunchedApp: each test signs in, taps views, polls with
 * waitFor until navigation or layout catches up, and only then reads the generated bindings. The
 * first test follows home's first promotion to its details and on to its offer; the second opens
 * the list, refreshes it, applies the cash back filter and reads the narrowed list. LaunchedApp is
 * built lazily on first use, and tearDown closes it only if some test built it.
 */
package ua.com.wl.presentation.screens

import android.app.Application
import androidx.databinding.DataBindingUtil
import app.ui.binding.PreOrderItemBinding
import io.uployal.barleyandhops.R
import android.view.View
import app.databinding.FragmentHomeBinding
import app.ui.binding.PromotionFragmentBindingImpl
import org.junit.Assert.assertFalse
import ua.com.wl.core.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.api.OfferViewApi
import app.api.OffersApi
import app.analytics.Analytics
import app.di.data.DatabaseModule
import app.di.data.InMemoryDatabaseProvider
import app.perf.monitor.factory.ViewModelFactory
import app.ui.binding.PromotionFragmentBinding
import androidx.core.os.bundleOf
import promotion.ui.PromotionDependencies
import promotion.ui.PromotionViewModelFactory
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.impl.CartInteractorImpl
import ua.com.wl.dlp.domain.interactors.impl.OffersInteractorImpl
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.presentation.screens.promotion.PromotionFragment
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM
import app.databinding.PromotionsFragmentBindingBase
import org.robolectric.shadows.ShadowChoreographer

/** The promotions screen lists the current shop's promotions from the stand-in, its filter narrows them by type; a promotion's screen shows its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionsTest {
    /**
     * The Lazy holder is kept apart from the delegated property so tearDown can ask isInitialized
     * without forcing a build.
     */
    private val launchedLazy = lazy { LaunchedApp() }
    private val launched by launchedLazy

    @After
    fun tearDown() {
        // Reading launched here when nothing built it would create a LaunchedApp only to close it.
        if (launchedLazy.isInitialized()) launched.close()
    }

    /**
     * On a phone: home's first promotion opens its screen: its details, no receipt total where it sets none, and
     * the offer it includes, whose row, shown in the screen's list, opens the offer.
     */
    @Test
    @Config(application = App::class, qualifiers = "w360dp-h760dp")
    fun promotionFromHomeShowsItsDetailsAndOffers() {
        val main = launched.signIn()
        val home = launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment)
        // The home list binds its rows after layout, so the first view holder is null at first and
        // the later !! would throw.
        launched.waitFor { home.listFourth.findViewHolderForAdapterPosition(0) != null }
        launched.tap(home.listFourth.findViewHolderForAdapterPosition(0)!!.itemView)
        launched.waitFor { main.liveNavController.value!!.currentDestination?.id == R.id.promotionFragment }
        val promotion = launched.screen<PromotionFragmentBindingImpl>(main, R.id.main_host_fragment)
        // Both conditions together mean the details are bound and the one included offer is in the
        // list; asserting earlier would read empty texts.
        launched.waitFor { promotion.mboundView3.visibility == View.VISIBLE && promotion.categoriesList.adapter!!.itemCount == 1 }
        // Comparing a pair checks the dates and message texts in one assertion and shows both
        // values on failure.
        assertEquals("Morning" to "Discount 10%", promotion.datesView.text.toString() to promotion.messageView.text.toString())
        assertFalse(promotion.mboundView8.isShown)
        launched.waitFor { promotion.categoriesList.findViewHolderForAdapterPosition(0) != null }
        launched.tap(promotion.categoriesList.findViewHolderForAdapterPosition(0)!!.itemView)
        launched.waitFor { launched.shown(main) == R.id.offerFragment }
        // The offer screen gets its promotion's offer as the "offer_id" argument of the current
        // back stack entry.
        assertEquals(100, main.liveNavController.value!!.currentBackStackEntry!!.arguments!!.getInt("offer_id"))
    }

    /**
     * Home's promotions "See all" opens the promotions list, shown with the current shop's promotions, which a
     * pull-to-refresh loads again; the filter's cash back type narrows them to that one.
     */
    @Test
    @Config(application = App::class)
    fun promotionsFromHomeAreShownAndFilteredByType() {
        val main = launched.signIn()
        launched.tap(launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment).textFourth)
        launched.waitFor { launched.shown(main) == R.id.promotionsFragment }
        val screen = launched.screen<PromotionsFragmentBindingBase>(main, R.id.main_host_fragment)
        val list = screen.recyclerView
        // Child index matches adapter position only while the list is unscrolled, so the titles
        // come back in list order; the wait on childCount keeps getChildAt from returning null.
        fun titles(count: Int): List<String> {
            launched.waitFor { list.isShown && list.childCount >= count }
            return (0 until count).map { DataBindingUtil.getBinding<PreOrderItemBinding>(list.getChildAt(it))!!.titleText.text.toString() }
        }
        assertEquals(listOf("Morning", "Cash back Friday"), titles(2))
        // Reading the same two titles after the pull checks that the reload kept both rows and
        // their order.
        launched.pull(screen.swipeRefresh, list)
        assertEquals(listOf("Morning", "Cash back Friday"), titles(2))

        launched.tap(screen.floatingButton)
        launched.waitFor { launched.shown(main) == R.id.promotionsFilterFragment }
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!
        // The filter screen is the host's primary navigation fragment, and its radio button and
        // apply button are found by id on its view.
        val filter = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        launched.tap(filter.findViewById(R.id.receipt_cash_back_radio_button))
        launched.tap(filter.findViewById(R.id.apply_button))
        launched.waitFor { launched.shown(main) == R.id.promotionsFragment }
        // The binding is fetched again rather than reusing list, since returning from the filter
        // can give the screen a new view.
        val filtered = launched.screen<PromotionsFragmentBindingBase>(main, R.id.main_host_fragment).recyclerView
        // An itemCount of 1 proves the filter narrowed the adapter, and childCount at least 1
        // means that row is laid out before getChildAt(0).
        launched.waitFor { filtered.isShown && filtered.adapter!!.itemCount == 1 && filtered.childCount >= 1 }
        assertEquals("Cash back Friday", DataBindingUtil.getBinding<PreOrderItemBinding>(filtered.getChildAt(0))!!.titleText.text.toString())
    }
}
