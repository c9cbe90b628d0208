package ua.com.wl.presentation.screens2

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import app.api.request.SignInRequest
import app.api.request.SmsCodeRequest
import app.databinding.OfferItemBindingImpl
import app.databinding.SearchOffersBindingBase
import app.databinding.card.Offer
import app.di.component.AppComponent2
import backend.Backend
import io.uployal.barleyandhops.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import ua.com.wl.core.App
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.offers.search.SearchOffersFragment
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment
import app.offers.rubric.RubricOffersFragment
import app.databinding.RubricsFragmentBinding
import app.ui.binding.RubricOffersFragmentBinding

/**
 * Job 16 as MainActivity opens the search screen (the catalogue's search action): injected by its
 * component, its view model from the app's map; a term typed into the toolbar's search field fetches
 * the matching offers from the backend stand-in, and a row opens its offer.
 */
@RunWith(RobolectricTestRunner::class)
class OffersSearchTest {
    private val backend: Backend = Backend(8080, "stubs/backend/seed.json").start()
    private val component = (RuntimeEnvironment.getApplication() as App).appComponent as AppComponent2
    private lateinit var main: MainActivity

    @After
    fun tearDown() {
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        UployalDatabase.instance = null
    }

    @Test
    fun aSearchTermListsTheMatchingOffersAndARowOpensItsOffer() {
        openMain()
        val nav = main.liveNavController.value!!
        nav.navigate(R.id.searchOffers, Bundle().apply { putInt("shop_id", 10); putBoolean("is_cart_enabled", true) })
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        waitFor { (host.childFragmentManager.primaryNavigationFragment as? SearchOffersFragment)?.view != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as SearchOffersFragment

        val field = main.binding!!.secondaryToolbar.menu.findItem(R.id.action_offer_search).actionView as SearchView
        field.setQuery("capp", true)
        val list = (screen.binding as SearchOffersBindingBase).recyclerView
        waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 1600)
            screen.adapter.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null
        }
        assertEquals(listOf(100), screen.adapter.snapshot().items.map { it.id })
        val row = DataBindingUtil.getBinding<OfferItemBindingImpl>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Cappuccino", row.nameView.text.toString())

        // The row's add button puts the offer in the pre-order, its remove button takes it out.
        row.priceText.performClick()
        waitFor { (screen.adapter.snapshot().items.first() as Offer).sortOrder == 1 }
        list.layout(0, 0, 480, 1600)
        DataBindingUtil.getBinding<OfferItemBindingImpl>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.titleText.performClick()
        waitFor { (screen.adapter.snapshot().items.first() as Offer).sortOrder == 0 }

        list.layout(0, 0, 480, 1600)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { nav.currentDestination?.id == R.id.offerFragment }
        assertEquals(100, nav.currentBackStackEntry!!.arguments!!.getInt("offer_id"))
        assertEquals(10, nav.currentBackStackEntry!!.arguments!!.getInt("shop_id"))
    }

    /**
     * Job 14 as the cart asks MainActivity for the offers tab: the catalogue shows the rubrics of shop
     * 10 as tabs, a rubric's page lists its offers from the backend stand-in, and a row's add button
     * puts the offer in the pre-order.
     */
    @Test
    fun theCatalogueShowsTheShopsRubricsAsTabsAndARubricsOffers() {
        openMain()
        main.onFlagChanged(R.id.nav_item_offers, true)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment
        waitFor { (host.childFragmentManager.primaryNavigationFragment as? RubricsFragment)?.view != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as RubricsFragment
        val tabs = (screen.binding as RubricsFragmentBinding).tabLayout
        waitFor { tabs.tabCount == 2 }
        assertEquals(listOf("Coffee", "Desserts"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })

        fun page(rubricId: Int) = screen.childFragmentManager.fragments.filterIsInstance<RubricOffersFragment>()
            .firstOrNull { it.arguments?.getInt("rubric_id") == rubricId && it.view != null }
        waitFor { (page(1)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf(100), page(1)!!.adapter.snapshot().items.map { it.id })
        tabs.getTabAt(1)!!.select()
        waitFor { (page(2)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf(101), page(2)!!.adapter.snapshot().items.map { it.id })

        val list = (page(2)!!.binding as RubricOffersFragmentBinding).offersList
        waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 1600)
            list.findViewHolderForAdapterPosition(0)?.let { DataBindingUtil.getBinding<OfferItemBindingImpl>(it.itemView)!!.priceText.hasOnClickListeners() } == true
        }
        DataBindingUtil.getBinding<OfferItemBindingImpl>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.priceText.performClick()
        waitFor { (page(2)!!.adapter.snapshot().items.first() as Offer).sortOrder == 1 }
    }

    /** Signs in (shop 10 of Kyiv current) and starts the main screen; home and the offer screen (tested on their own) stand as blank pages. */
    private fun openMain() {
        ReflectionHelpers.callStaticMethod<Unit>(ValueAnimator::class.java, "setDurationScale",
            ReflectionHelpers.ClassParameter.from(Float::class.javaPrimitiveType, 0f))
        val auth = component.authRepositoryProvider.get()
        onMainLooper {
            auth.requestSmsCode(SmsCodeRequest(PHONE)).getOrThrow()
            auth.signIn(SignInRequest(PHONE, backend.lastCode(PHONE)), "1.0").getOrThrow()
            val shops = component.productRepositoryProvider.get()
            shops.setCityWithoutRegistration(shops.fetchPage(1, 128).getOrThrow()!!.items.first { it.id == 1 })
            shops.loadShop(10).getOrThrow()
            shops.markChainAsCurrent(1).getOrThrow()
            shops.markShopAsCurrent(10, true, false).getOrThrow()
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".HomeFragment") || className.endsWith(".OfferFragment")) Fragment()
                else super.instantiate(classLoader, className)
        }
        main = controller.setup().get()
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("state not reached")
    }

    private companion object {
        const val PHONE = "380501112233"
    }
}
