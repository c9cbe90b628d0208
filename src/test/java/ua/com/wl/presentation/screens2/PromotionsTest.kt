package ua.com.wl.presentation.screens2

import android.app.Application
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import app.api.PromotionApi
import app.perf.monitor.factory.SimpleViewModelFactory
import app.ui.binding.PreOrderItemBinding
import io.uployal.barleyandhops.R
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import promotions.screen.PromotionsViewModelFactory
import ua.com.wl.dlp.domain.interactors.impl.PromotionsInteractorImpl
import ua.com.wl.presentation.screens.promotions.PromotionsFragment
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilterFragment

/** Job 37: the promotions screen lists the current shop's promotions from the stand-in, and its filter narrows them by type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionsTest {
    private val stand = SignedInStand()

    @After
    fun tearDown() = stand.close()

    @Test
    fun promotionsOfTheCurrentShopAreListedAndFilteredByType() {
        stand.pickShop10()
        val promos = PromotionsInteractorImpl(stand.mapper, stand.retrofit.create(PromotionApi::class.java))
        val host = hostMainGraph(R.id.promotionsFragment) { fragment ->
            if (fragment is PromotionsFragment) fragment.viewModelFactory = SimpleViewModelFactory(mapOf(PromotionsFragmentVM::class.java to
                PromotionsViewModelFactory({ stand.context }, { stand.configurator }, { stand.shops }, { promos }) as Provider<ViewModel>))
        }
        val screen = host.childFragmentManager.primaryNavigationFragment as PromotionsFragment
        val list = screen.binding!!.recyclerView
        fun titles() = (0 until list.layoutAndCount()).map {
            DataBindingUtil.getBinding<PreOrderItemBinding>(list.findViewHolderForAdapterPosition(it)!!.itemView)!!.titleText.text.toString()
        }
        stand.waitFor { list.layoutAndCount() == 2 }
        assertEquals(listOf("Morning", "Cash back Friday"), titles())

        screen.binding!!.floatingButton.performClick()
        stand.waitFor { host.navController.currentDestination?.id == R.id.promotionsFilterFragment }
        val filter = host.childFragmentManager.primaryNavigationFragment as PromotionsFilterFragment
        filter.requireView().findViewById<android.widget.RadioButton>(R.id.receipt_cash_back_radio_button).performClick()
        filter.requireView().findViewById<android.view.View>(R.id.apply_button).performClick()
        stand.waitFor { host.navController.currentDestination?.id == R.id.promotionsFragment }
        val back = host.childFragmentManager.primaryNavigationFragment as PromotionsFragment
        stand.waitFor { back.binding?.recyclerView?.layoutAndCount() == 1 }
        assertEquals("Cash back Friday", DataBindingUtil.getBinding<PreOrderItemBinding>(
            back.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!.titleText.text.toString())
    }
}
