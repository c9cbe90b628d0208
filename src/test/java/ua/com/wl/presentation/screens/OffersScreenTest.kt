package ua.com.wl.presentation.screens

import androidx.databinding.DataBindingUtil
import app.databinding.OfferItemBindingImpl
import app.databinding.card.Offer
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment
import ua.com.wl.core.App
import app.databinding.FragmentHomeBinding
import androidx.navigation.fragment.NavHostFragment

/** From the launcher: home's novelties "See all" opens the novelties of the current shop; a row's add button puts the offer in the pre-order and its remove button takes it out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OffersScreenTest {
    private val launchedLazy = lazy { LaunchedApp() }
    private val launched by launchedLazy

    @After
    fun tearDown() {
        if (launchedLazy.isInitialized()) launched.close()
    }

    @Test
    fun noveltiesShowTheirRowsAndARowAddsToThePreOrder() {
        val main = launched.signIn()
        launched.tap(launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment).textSeventh)
        launched.waitFor { launched.shown(main) == R.id.noveltyOffersFragment }
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as NoveltyOffersFragment
        val list = screen.binding!!.offersList
        launched.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf(100), screen.adapter.snapshot().items.map { it.id })
        val row = DataBindingUtil.getBinding<OfferItemBindingImpl>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Cappuccino", row.nameView.text.toString())

        // The row's buttons get their listeners once the shop's pre-order permission is known.
        launched.waitFor { row.priceText.hasOnClickListeners() }
        launched.tap(row.priceText)
        launched.waitFor { (screen.adapter.snapshot().items.first() as Offer).sortOrder == 1 }

        // The row's remove button takes it out again.
        launched.tap(DataBindingUtil.getBinding<OfferItemBindingImpl>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.titleText)
        launched.waitFor { (screen.adapter.snapshot().items.first() as Offer).sortOrder == 0 }
    }
}
