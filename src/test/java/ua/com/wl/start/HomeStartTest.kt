package ua.com.wl.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentHomeBinding
import app.databinding.RubricsFragmentBinding
import app.databinding.TabsBindingBase
import io.uployal.barleyandhops.R
import java.time.Duration
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.ui.binding.BookFragmentBinding
import ua.com.wl.presentation.screens.card.CardFragment
import ua.com.wl.presentation.screens.home.HomeFragment
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment
import ua.com.wl.presentation.screens.purchases.PurchasesFragment
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragment
import ua.com.wl.presentation.screens.LaunchedApp
import ua.com.wl.presentation.screens.pull

/**
 * Signed in from the launcher, the main screen opens on home, which shows the consumer's card
 * and bonuses and the current shop's novelties from the backend stand-in, and lets the looper rest.
 * The main screen's ways in: home's cards and buttons, the bottom navigation's tabs and its card button.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    private val launched = LaunchedApp()

    @After
    fun tearDown() = launched.close()

    @Test
    fun homeShowsTheCardAndTheShopsNoveltiesAndOpensTheNews() {
        val main = launched.signIn()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val binding = home.binding as FragmentHomeBinding
        launched.waitFor { binding.bonusTextView.text.toString() == "600" }
        assertEquals("Olena Koval", binding.userNameTextView.text.toString())
        launched.waitFor { home.noveltiesAdapter.snapshot().items.isNotEmpty() }
        assertEquals(100, home.noveltiesAdapter.snapshot().items.first()!!.id)

        // Drawn, home rebinds only on change: once the loads' results (images too) have come back, a frame leaves
        // nothing due on the main looper.
        launched.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shadowOf(Looper.getMainLooper()).isIdle }

        launched.tap(binding.textFifth)
        launched.waitFor { host.navController.currentDestination?.id == R.id.newsFeedFragment }
    }

    /** The screen of type [T] once the main host shows it. */
    private inline fun <reified T : Fragment> shown(main: MainActivity): T {
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        launched.waitFor { (host.childFragmentManager.primaryNavigationFragment as? T)?.view != null }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** Home's notifications card, newspapers card and catalogue button open the notification history, the news feed and the catalogue. */
    @Test
    fun homeCardsOpenTheNotificationsTheNewsAndTheCatalogue() {
        val main = launched.signIn()
        val nav = main.liveNavController.value!!
        for ((view, screen) in listOf(R.id.notifications_card to R.id.notificationsHistory,
                R.id.newspapers_card to R.id.newsFeedFragment, R.id.catalog_button to R.id.rubricsFragment)) {
            launched.tap(shown<HomeFragment>(main).requireView().findViewById(view))
            launched.waitFor { nav.currentDestination?.id == screen }
            main.onBackPressedDispatcher.onBackPressed()
        }
    }

    /** The novelties' "see all" on home opens the novelties, the current shop's novelty offers. */
    @Test
    fun noveltiesSeeAllOpensTheNovelties() {
        val main = launched.signIn()
        launched.tap((shown<HomeFragment>(main).binding as FragmentHomeBinding).textSeventh)
        val novelties = shown<NoveltyOffersFragment>(main)
        launched.waitFor { novelties.adapter.snapshot().items.map { it?.id } == listOf(100) }
    }

    /** The card button on the bottom navigation opens the card with the consumer's barcode. */
    @Test
    fun cardButtonOpensTheCard() {
        val main = launched.signIn()
        launched.tap(main.findViewById<View>(R.id.card_button))
        val card = shown<CardFragment>(main).binding!!
        launched.waitFor { card.subtitle.text.toString() == "2000000000011" }
    }

    /** The bar marks the tab of the screen shown, after the back key too, and a tab's tap piles up no copies of the tabs' screens. */
    @Test
    fun backFromATabMarksTheTabOfTheScreenShown() {
        val main = launched.signIn()
        val nav = main.liveNavController.value!!
        val cardButton = main.findViewById<View>(R.id.card_button)!!
        launched.tap(cardButton)
        launched.waitFor { nav.currentDestination?.id == R.id.cardFragment }
        main.onBackPressedDispatcher.onBackPressed()
        launched.waitFor { nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, main.binding!!.bottomNavigation.selectedItemId)
        assertFalse(cardButton.isSelected)
        for (tab in listOf(R.id.nav_item_offers, R.id.homeFragment, R.id.homeFragment)) launched.tap(main.findViewById(tab))
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        assertNull(nav.previousBackStackEntry)
    }

    /** The bottom navigation's purchases item opens my purchases, whose tabs show the pre-orders and the orders. */
    @Test
    fun purchasesItemOpensTheOrdersAndPreOrdersTabs() {
        val main = launched.signIn()
        launched.tap(main.findViewById(R.id.purchasesFragment))
        val purchases = shown<PurchasesFragment>(main)
        val tabs = DataBindingUtil.getBinding<TabsBindingBase>(purchases.requireView())!!.tabLayout
        launched.tap(tabs.getTabAt(1)!!.view)
        launched.waitFor { purchases.childFragmentManager.fragments.any { it is PreOrdersFragment && it.isResumed } }
        launched.tap(tabs.getTabAt(0)!!.view)
        launched.waitFor { purchases.childFragmentManager.fragments.any { it is OrdersFragment && it.isResumed } }
    }

    /**
     * Home's "Reserve for today" shows the current shop's reservation times still ahead today (its hours are
     * 10:00-22:00; the test's time zone puts the clock at 12:05), and a pull-to-refresh keeps them and the news rows;
     * a time opens the booking form with it.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun homeShowsTodaysReservationTimesAndKeepsItsRowsOnAPull() {
        val zone = TimeZone.getDefault()
        val day = 24 * 60
        val offset = Math.floorMod(12 * 60 + 5 - (System.currentTimeMillis() / 60_000 % day).toInt() + day / 2, day) - day / 2
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", if (offset < 0) "-" else "+", Math.abs(offset) / 60, Math.abs(offset) % 60)))
        try {
            val main = launched.signIn()
            val home = shown<HomeFragment>(main).binding as FragmentHomeBinding
            fun firstTime(): String {
                launched.waitFor { home.listFifth.isShown && home.listFifth.childCount > 0 }
                return ((home.listFifth.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString()
            }
            assertEquals("12:15", firstTime())
            launched.waitFor { home.listSecond.isShown && home.listSecond.childCount > 0 }
            launched.pull(home.refreshLayout, home.listSecond)
            assertEquals("12:15", firstTime())
            launched.waitFor { home.listSecond.isShown && home.listSecond.childCount > 0 }
            // The slot opens the booking form with today and its time, Book enabled.
            launched.tap((home.listFifth.getChildAt(0) as ViewGroup).getChildAt(0))
            launched.waitFor { launched.shown(main) == R.id.bookFragment }
            val form = launched.screen<BookFragmentBinding>(main, R.id.main_host_fragment)
            launched.waitFor { form.footerText.text.toString() == "12:15" && form.submitButton.isEnabled }
            assertEquals(java.text.SimpleDateFormat("dd/MM").format(java.util.Date()), form.titleView.text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
