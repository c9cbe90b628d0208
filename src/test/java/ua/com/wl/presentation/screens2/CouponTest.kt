package ua.com.wl.presentation.screens2

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.CouponApi
import app.common.state.ViewState
import app.coupon.detail.CouponScreenState
import app.coupon.detail.GPayWallerState
import app.coupon.detail.CouponViewModelDeps
import app.coupon.detail.CouponViewModelFactory
import app.coupon.list.CouponsFragmentVM_Factory
import app.data.repository.CatalogRepository
import app.databinding.CouponFragmentBinding
import app.databinding.CouponItemBinding
import app.perf.monitor.factory.SimpleViewModelFactory
import app.perf.monitor.factory.ViewModelFactory
import io.uployal.barleyandhops.R
import android.content.Intent
import android.widget.TextView
import app.databinding.FragmentHomeBinding
import ua.com.wl.core.App
import ua.com.wl.presentation.screens.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.wl.dlp.domain.interactors.impl.CouponsInteractorImpl
import ua.com.wl.presentation.screens.coupon.CouponFragment
import ua.com.wl.presentation.screens.coupon.barcode.CouponBarcodeDialog
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import ua.com.wl.presentation.screens.coupon.CouponFragmentVM
import ua.com.wl.presentation.screens.coupons.CouponsFragment
import ua.com.wl.presentation.screens.coupons.CouponsFragmentVM
import app.databinding.CouponsFragmentBindingBase

/** Jobs 34-36: the coupons list and a coupon's screen in the main graph; the coupon screen loads its coupon, and "add to wallet" shows the wallet link over it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponTest {
    private val standed = lazy { SignedInStand() }
    private val stand by standed
    private val launchedApp = lazy { LaunchedApp() }
    private val launched by launchedApp

    @After
    fun tearDown() {
        if (standed.isInitialized()) stand.close()
        if (launchedApp.isInitialized()) launched.close()
    }

    /** Signed in from the launcher, the first coupon of home's coupons row tapped: its screen. */
    private fun couponFromHome(main: MainActivity): CouponFragmentBinding {
        val home = launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment)
        launched.waitFor { home.listFirst.findViewHolderForAdapterPosition(0) != null }
        launched.tap(home.listFirst.findViewHolderForAdapterPosition(0)!!.itemView)
        launched.waitFor { main.liveNavController.value!!.currentDestination?.id == R.id.couponFragment }
        return launched.screen(main, R.id.main_host_fragment)
    }

    /** Job 35: the barcode dialog is titled with its format, and its Close closes it over the coupon's screen. */
    @Test
    @Config(application = App::class)
    fun barcodeDialogClosesOverTheCoupon() {
        val main = launched.signIn()
        val coupon = couponFromHome(main)
        // the coupon's text, one paragraph
        launched.waitFor { coupon.recyclerView.childCount == 1 }
        launched.tap(coupon.applyButton)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!
        launched.waitFor { host.childFragmentManager.findFragmentByTag("CouponBarcodeDialog")?.view != null }
        val dialog = host.childFragmentManager.findFragmentByTag("CouponBarcodeDialog") as CouponBarcodeDialog
        assertEquals("QR code to show at the checkout", dialog.requireView().findViewById<TextView>(R.id.title_text_view).text.toString())
        launched.tap(dialog.requireView().findViewById(R.id.dismiss_button))
        launched.waitFor { !dialog.isAdded }
        assertEquals(R.id.couponFragment, main.liveNavController.value!!.currentDestination?.id)
    }

    /** Job 36: the coupon's Google Pay button opens the wallet link, and its wait dialog closes once the link is there. */
    @Test
    @Config(application = App::class)
    fun walletButtonOpensTheLinkAndEndsItsWait() {
        val main = launched.signIn()
        val coupon = couponFromHome(main)
        launched.waitFor { coupon.title.text.isNotEmpty() }
        launched.tap(coupon.backButton)
        launched.waitFor { shadowOf(launched.app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertTrue(shadowOf(launched.app).nextStartedActivity.dataString!!.endsWith("/wallet/coupon/400/"))
        val screen = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!.childFragmentManager.primaryNavigationFragment as CouponFragment
        launched.waitFor { screen.errorDialog?.isShowing == false }
    }

    @Test
    fun couponLoadsAndTheWalletLinkComesBack() {
        val coupons = CouponsInteractorImpl(stand.mapper, stand.retrofit.create(CouponApi::class.java))
        val vm = CouponFragmentVM(bundleOf("coupon_id" to 400), stand.context, coupons, stand.consumer)
        val states = mutableListOf<ViewState<Unit>>()
        vm.uiState.observeForever { states.add(it) }
        stand.waitFor { vm.coupon.value != null && states.lastOrNull() is ViewState.Success }
        assertEquals("C400X", vm.coupon.value!!.barcode)

        vm.events.value = CouponScreenState.Loading.INSTANCE
        stand.waitFor { states.any { ((it as? ViewState.SideEffect<*, *>)?.sideState as? GPayWallerState.Processed)?.url != null } }
        val processed = states.mapNotNull { (it as? ViewState.SideEffect<*, *>)?.sideState as? GPayWallerState.Processed }.first()
        assertTrue(processed.url!!.endsWith("/wallet/coupon/400/"))
    }

    /** Job 34-35: the coupons screen lists the stand-in's coupons (the expired one marked), and a tap opens that coupon's screen. */
    @Test
    fun couponsListOpensTheTappedCoupon() {
        val coupons: CatalogRepository = CouponsInteractorImpl(stand.mapper, stand.retrofit.create(CouponApi::class.java))
        val host = hostMainGraph(R.id.couponsFragment) { fragment ->
            when (fragment) {
                is CouponsFragment -> fragment.viewModelFactory = SimpleViewModelFactory(mapOf(CouponsFragmentVM::class.java to
                    CouponsFragmentVM_Factory({ stand.context }, { coupons }) as javax.inject.Provider<androidx.lifecycle.ViewModel>))
                is CouponBarcodeDialog -> fragment.configurator = stand.configurator
                is CouponFragment -> fragment.viewModelFactories = ViewModelFactory(emptyMap(), emptyMap(), mapOf(CouponFragmentVM::class.java to
                    CouponViewModelFactory(CouponViewModelDeps({ stand.context }, { coupons }, { stand.consumer }))))
            }
        }
        val list = (host.childFragmentManager.primaryNavigationFragment as CouponsFragment).binding!!.couponsList
        stand.waitFor { list.layoutAndCount() == 2 }
        val rows = (0..1).map { DataBindingUtil.getBinding<CouponItemBinding>(list.findViewHolderForAdapterPosition(it)!!.itemView)!! }
        assertEquals(listOf("", "Expired"), rows.map { it.tip.text.toString() })

        rows[0].root.performClick()
        stand.waitFor { host.navController.currentDestination?.id == R.id.couponFragment }
        stand.waitFor { (host.childFragmentManager.primaryNavigationFragment as? CouponFragment)?.view != null }
        val screen = DataBindingUtil.getBinding<CouponFragmentBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
        stand.waitFor { screen.title.text.isNotEmpty() }
        assertTrue(screen.title.text.toString(), screen.title.text.contains("2099"))

        // Job 35: the apply button shows the coupon's barcode over the screen.
        screen.applyButton.performClick()
        stand.waitFor { (host.childFragmentManager.findFragmentByTag("CouponBarcodeDialog") as? CouponBarcodeDialog)?.view != null }
        val dialog = host.childFragmentManager.findFragmentByTag("CouponBarcodeDialog")!!.requireView()
        assertEquals("C400X", dialog.findViewById<android.widget.TextView>(R.id.barcode_text_view).text.toString())
    }

    /** Job 34: home's coupons "See all" opens the coupons list, shown with the coupons' names; home's coupon cards show them too. */
    @Test
    @Config(application = App::class)
    fun couponsFromHomeAreShownWithTheirNames() {
        val main = launched.signIn()
        val home = launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment)
        launched.waitFor { home.listFirst.isShown && home.listFirst.childCount > 0 }
        assertEquals("Free cookie", DataBindingUtil.getBinding<CouponItemBinding>(home.listFirst.getChildAt(0))!!.nameText.text.toString())
        launched.tap(home.titleText)
        launched.waitFor { launched.shown(main) == R.id.couponsFragment }
        val list = launched.screen<CouponsFragmentBindingBase>(main, R.id.main_host_fragment).couponsList
        launched.waitFor { list.isShown && list.childCount >= 2 }
        assertEquals(listOf("Free cookie", "Winter tea"), (0..1).map {
            DataBindingUtil.getBinding<CouponItemBinding>(list.getChildAt(it))!!.nameText.text.toString() })
    }
}

/** A host activity whose injector (what dialogs ask for) hands screens their members as [inject] says. */
class InjectingHost : AppCompatActivity(), HasAndroidInjector {
    var inject: (Any) -> Unit = {}
    override fun androidInjector() = AndroidInjector<Any> { inject(it) }
}

/** The list laid out on a phone-sized screen, and the rows it holds. */
internal fun RecyclerView.layoutAndCount(): Int {
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
    layout(0, 0, 480, 1600)
    return adapter?.itemCount ?: 0
}

/**
 * The app's main navigation graph in a navigation host, started at [start]; each screen it creates
 * gets its factories from [inject] before it attaches, as MainActivity's component hands them on.
 */
internal fun hostMainGraph(start: Int, args: Bundle? = null, inject: (Fragment) -> Unit): NavHostFragment {
    val activity = Robolectric.buildActivity(InjectingHost::class.java).setup().get()
    activity.inject = { (it as? Fragment)?.let(inject) }
    activity.setTheme(R.style.AppTheme)
    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) = inject(f)
    }, true)
    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    host.navController.setGraph(host.navController.navInflater.inflate(R.navigation.nav_graph_main).apply { startDestination = start }, args)
    shadowOf(android.os.Looper.getMainLooper()).idle()
    return host
}
