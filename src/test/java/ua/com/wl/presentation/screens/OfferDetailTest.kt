package ua.com.wl.presentation.screens

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OfferFragmentBinding
import app.databinding.OfferFragmentBinding2
import app.offers.rubric.RubricOffersFragment
import app.ui.binding.PromotionCardBinding
import app.ui.binding.RubricOffersFragmentBinding
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.presentation.screens.offer.OfferFragment
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment

/**
 * From the launcher: the catalogue's Cappuccino row opens the offer screen, which shows the stand-in's offer,
 * its promotion rows and the view bonus, collected by its button (a phone-sized screen: on Robolectric's default
 * one the rubric header leaves the list no height).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class OfferDetailTest {
    private val launched = LaunchedApp()

    @After
    fun tearDown() = launched.close()

    @Test
    fun offerScreenShowsTheOfferItsPromotionsAndCollectsTheViewBonus() {
        val main = launched.signIn()
        launched.tap(main.findViewById(R.id.nav_item_offers))
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        launched.waitFor { (host.childFragmentManager.primaryNavigationFragment as? RubricsFragment)?.view != null }
        val rubrics = host.childFragmentManager.primaryNavigationFragment as RubricsFragment
        var list: RecyclerView? = null
        launched.waitFor {
            list = rubrics.childFragmentManager.fragments.filterIsInstance<RubricOffersFragment>()
                .firstOrNull { it.arguments?.getInt("rubric_id") == 1 && it.isResumed }
                ?.let { (it.binding as RubricOffersFragmentBinding).offersList }
            list?.isShown == true && list!!.childCount > 0
        }
        launched.tap(list!!.getChildAt(0))
        launched.waitFor { (host.childFragmentManager.primaryNavigationFragment as? OfferFragment)?.view != null }
        assertEquals(10, main.liveNavController.value!!.currentBackStackEntry!!.arguments!!.getInt("shop_id"))
        val binding = launched.screen<OfferFragmentBinding>(main, R.id.main_host_fragment)
        launched.waitFor { binding.oldPriceText.text.isNotEmpty() && binding.scrollView.isShown }

        val screen = binding as OfferFragmentBinding2
        assertEquals("Cappuccino", binding.oldPriceText.text.toString())
        assertTrue(binding.actionText.text.contains("45.00"))
        assertTrue(screen.balanceText.isShown && screen.balanceText.text.contains("50.00"))
        assertTrue(screen.discountText2.isShown && binding.termsText.isShown && binding.overlapLayout.isShown)
        assertEquals("5", screen.titleText2.text.toString())

        // The promotions list, filled from the loaded details.
        val promos = binding.relatedList
        launched.waitFor { promos.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Morning", DataBindingUtil.getBinding<PromotionCardBinding>(promos.findViewHolderForAdapterPosition(0)!!.itemView)!!.valueView.text.toString())

        // The bonus button collects the view bonus; the reloaded offer has none left, so the button goes.
        launched.tap(binding.overlapLayout)
        launched.waitFor { !binding.overlapLayout.isShown }

        // On the offer screen: the count between − and + follows them.
        launched.tap(binding.priceText)
        launched.waitFor { binding.codeLayout.text.toString() == "1" }
        launched.tap(binding.priceText)
        launched.waitFor { binding.codeLayout.text.toString() == "2" }
        launched.tap(binding.subtitleText)
        launched.waitFor { binding.codeLayout.text.toString() == "1" }
    }
}
