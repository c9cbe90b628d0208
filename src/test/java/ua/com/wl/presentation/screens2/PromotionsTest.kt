package ua.com.wl.presentation.screens2

import android.app.Application
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import app.api.OfferViewApi
import app.api.OffersApi
import app.api.PromotionApi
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
import app.perf.monitor.factory.SimpleViewModelFactory
import app.ui.binding.PreOrderItemBinding
import app.databinding.FragmentHomeBinding
import app.databinding.PromotionsFragmentBindingBase
import ua.com.wl.core.App
import io.uployal.barleyandhops.R
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import promotions.screen.PromotionsViewModelFactory
import ua.com.wl.dlp.domain.interactors.impl.PromotionsInteractorImpl
import ua.com.wl.presentation.screens.promotions.PromotionsFragment
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilterFragment

/** Jobs 37-38: the promotions screen lists the current shop's promotions from the stand-in, its filter narrows them by type; a promotion's screen shows its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionsTest {
    private val standLazy = lazy { SignedInStand() }
    private val stand by standLazy

    @After
    fun tearDown() {
        if (standLazy.isInitialized()) stand.close()
    }

    /** Job 37: home's promotions "See all" opens the promotions list, shown with the current shop's promotions. */
    @Test
    @Config(application = App::class)
    fun promotionsFromHomeAreShown() {
        val launched = LaunchedApp()
        try {
            val main = launched.signIn()
            launched.tap(launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment).textFourth)
            launched.waitFor { launched.shown(main) == R.id.promotionsFragment }
            val list = launched.screen<PromotionsFragmentBindingBase>(main, R.id.main_host_fragment).recyclerView
            launched.waitFor { list.isShown && list.childCount >= 2 }
            assertEquals(listOf("Morning", "Cash back Friday"), (0..1).map {
                DataBindingUtil.getBinding<PreOrderItemBinding>(list.getChildAt(it))!!.titleText.text.toString() })
        } finally {
            launched.close()
        }
    }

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

    /** Job 38: a promotion's screen, opened with its id, shows the stand-in's promotion (its dates) over the offers list it fills. */
    @Test
    fun promotionShowsItsDatesAndOffers() {
        stand.pickShop10()
        val memory = InMemoryDatabaseProvider(DatabaseModule(), Provider { stand.context }).get() as UployalDatabase
        val offers = OffersInteractorImpl(stand.mapper, stand.context, stand.retrofit.create(OfferViewApi::class.java),
            stand.retrofit.create(OffersApi::class.java), stand.db, memory, PagingKeysDataStore(stand.context))
        val promos = PromotionsInteractorImpl(stand.mapper, stand.retrofit.create(PromotionApi::class.java))
        val host = hostMainGraph(R.id.promotionFragment, bundleOf("promotion_id" to 7, "shop_id" to 10)) { fragment ->
            if (fragment is PromotionFragment) {
                // The screen's loading spinner animates on every frame: with frames paused the looper goes idle (bindings run when asked).
                ShadowChoreographer.setPaused(true)
                fragment.viewModelFactories = ViewModelFactory(emptyMap(), emptyMap(), mapOf(PromotionFragmentVM::class.java to
                    PromotionViewModelFactory(PromotionDependencies({ stand.context }, { CartInteractorImpl(stand.mapper, stand.db) },
                        { stand.configurator }, { stand.shops }, { offers }, { promos }, { BusinessDataStore(stand.context) }, { Analytics() }))))
                fragment.offersAdapter = OffersAdapter(stand.configurator, stand.consumer, stand.shops)
                fragment.analytics = Analytics()
            }
        }
        val screen = host.childFragmentManager.primaryNavigationFragment as PromotionFragment
        val binding = DataBindingUtil.getBinding<PromotionFragmentBinding>(screen.requireView())!!
        stand.waitFor { binding.executePendingBindings(); binding.titleView.text.contains("2027") }
        assertEquals(screen.offersAdapter, binding.categoriesList.adapter)
        memory.close()
    }
}
