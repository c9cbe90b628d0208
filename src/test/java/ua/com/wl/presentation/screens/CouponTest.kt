/*
 * Checks coupons in two ways. Launched-app tests sign in under the App application and tap through
 * home to the coupons list, a coupon's screen and its barcode dialog. A view-model test builds
 * CouponFragmentVM on a SignedInStand and records every state it emits. Both fixtures are lazy, so
 * a test builds only the one it touches, and tearDown closes only what was built. layoutAndCount
 * is shared with other tests: it lays a list out so its rows get view holders.
 */
package ua.com.wl.presentation.screens

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.CouponApi
import app.common.state.ViewState
import app.coupon.detail.CouponScreenState
import app.coupon.detail.GPayWallerState
import app.databinding.CouponFragmentBinding
import app.databinding.CouponItemBinding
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.wl.dlp.domain.interactors.impl.CouponsInteractorImpl
import ua.com.wl.presentation.screens.coupon.CouponFragment
import ua.com.wl.presentation.screens.coupon.barcode.CouponBarcodeDialog
import ua.com.wl.presentation.screens.coupon.CouponFragmentVM
import app.databinding.CouponsFragmentBindingBase

/** The coupons list and a coupon's screen in the main graph; the coupon screen loads its coupon, and "add to wallet" shows the wallet link over it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponTest {
    /**
     * Built only when a test first reads `stand`.
     */
    private val standLazy = lazy { SignedInStand() }
    private val stand by standLazy
    /**
     * Built only when a test first reads `launched`.
     */
    private val launchedLazy = lazy { LaunchedApp() }
    private val launched by launchedLazy

    @After
    fun tearDown() {
        // isInitialized avoids building a fixture just to close it.
        if (standLazy.isInitialized()) stand.close()
        if (launchedLazy.isInitialized()) launched.close()
    }

    /** Signed in from the launcher, the first coupon of home's coupons row tapped: its screen. */
    private fun couponFromHome(main: MainActivity): CouponFragmentBinding {
        // The home screen's binding, from which the first coupon is tapped.
        val home = launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment)
        // Home's coupons row is listFirst, which must have a laid-out first row before the tap.
        launched.waitFor { home.listFirst.findViewHolderForAdapterPosition(0) != null }
        launched.tap(home.listFirst.findViewHolderForAdapterPosition(0)!!.itemView)
        // The tap must reach couponFragment before that screen's binding is read.
        launched.waitFor { main.liveNavController.value!!.currentDestination?.id == R.id.couponFragment }
        return launched.screen(main, R.id.main_host_fragment)
    }

    /** The barcode dialog is titled with its format, and its Close closes it over the coupon's screen. */
    @Test
    @Config(application = App::class)
    fun barcodeDialogClosesOverTheCoupon() {
        // The launched app is signed in before home is opened, so home lists the consumer's
        // coupons.
        val main = launched.signIn()
        val coupon = couponFromHome(main)
        // the coupon's text, one paragraph
        launched.waitFor { coupon.recyclerView.childCount == 1 }
        // The apply button shows the barcode dialog as a fragment tagged "CouponBarcodeDialog" in
        // the host's child fragment manager.
        launched.tap(coupon.applyButton)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!
        launched.waitFor { host.childFragmentManager.findFragmentByTag("CouponBarcodeDialog")?.view != null }
        val dialog = host.childFragmentManager.findFragmentByTag("CouponBarcodeDialog") as CouponBarcodeDialog
        assertEquals("QR code to show at the checkout", dialog.requireView().findViewById<TextView>(R.id.title_text_view).text.toString())
        launched.tap(dialog.requireView().findViewById(R.id.dismiss_button))
        // The dialog is closed once it is no longer added, and the navigation destination must
        // still be the coupon.
        launched.waitFor { !dialog.isAdded }
        assertEquals(R.id.couponFragment, main.liveNavController.value!!.currentDestination?.id)
    }

    /** The coupon's Google Pay button opens the wallet link, and its wait dialog closes once the link is there. */
    @Test
    @Config(application = App::class)
    fun walletButtonOpensTheLinkAndEndsItsWait() {
        val main = launched.signIn()
        val coupon = couponFromHome(main)
        launched.waitFor { coupon.title.text.isNotEmpty() }
        // backButton is the wallet button on this screen, as the started ACTION_VIEW shows.
        launched.tap(coupon.backButton)
        launched.waitFor { shadowOf(launched.app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The link ends with the coupon's id, 400, in its path.
        assertTrue(shadowOf(launched.app).nextStartedActivity.dataString!!.endsWith("/wallet/coupon/400/"))
        // The fragment is read to reach its errorDialog field.
        val screen = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!.childFragmentManager.primaryNavigationFragment as CouponFragment
        // The wait needs the dialog to exist and be closed; a null errorDialog keeps waiting.
        launched.waitFor { screen.errorDialog?.isShowing == false }
    }

    @Test
    fun couponLoadsAndTheWalletLinkComesBack() {
        // The interactor is built by hand from the stand's mapper and a CouponApi on the stand's
        // Retrofit.
        val coupons = CouponsInteractorImpl(stand.mapper, stand.retrofit.create(CouponApi::class.java))
        // "coupon_id" 400 is the same coupon the launched-app tests open.
        val vm = CouponFragmentVM(bundleOf("coupon_id" to 400), stand.context, coupons, stand.consumer)
        val states = mutableListOf<ViewState<Unit>>()
        // Every state is recorded, so a SideEffect emitted between two other states is still seen.
        vm.uiState.observeForever { states.add(it) }
        // Both the coupon and a final Success are needed before the barcode is read.
        stand.waitFor { vm.coupon.value != null && states.lastOrNull() is ViewState.Success }
        assertEquals("C400X", vm.coupon.value!!.barcode)

        // Setting Loading on events starts the wallet link request.
        vm.events.value = CouponScreenState.Loading.INSTANCE
        stand.waitFor { states.any { ((it as? ViewState.SideEffect<*, *>)?.sideState as? GPayWallerState.Processed)?.url != null } }
        // The first Processed side effect with its url is taken from the recorded states.
        val processed = states.mapNotNull { (it as? ViewState.SideEffect<*, *>)?.sideState as? GPayWallerState.Processed }.first()
        assertTrue(processed.url!!.endsWith("/wallet/coupon/400/"))
    }

    /**
     * Home's coupons "See all" opens the coupons list, shown with the coupons' names (the expired one marked),
     * which a pull-to-refresh loads again; home's coupon cards show them too. A row opens its coupon, whose apply button
     * shows its barcode.
     */
    @Test
    @Config(application = App::class)
    fun couponsFromHomeAreShownWithTheirNames() {
        val main = launched.signIn()
        val home = launched.screen<FragmentHomeBinding>(main, R.id.main_host_fragment)
        // The wait needs home's coupons row shown with at least one child.
        launched.waitFor { home.listFirst.isShown && home.listFirst.childCount > 0 }
        assertEquals("Free cookie", DataBindingUtil.getBinding<CouponItemBinding>(home.listFirst.getChildAt(0))!!.nameText.text.toString())
        // Home's titleText is the coupons row's "See all".
        launched.tap(home.titleText)
        launched.waitFor { launched.shown(main) == R.id.couponsFragment }
        val screen = launched.screen<CouponsFragmentBindingBase>(main, R.id.main_host_fragment)
        val list = screen.couponsList
        // Waits for at least two laid-out rows and returns the bindings of the first two.
        fun rows(): List<CouponItemBinding> {
            launched.waitFor { list.isShown && list.childCount >= 2 }
            return (0..1).map { DataBindingUtil.getBinding<CouponItemBinding>(list.getChildAt(it))!! }
        }
        // The tip is empty for the valid coupon and "Expired" for the expired one.
        assertEquals(listOf("Free cookie" to "", "Winter tea" to "Expired"), rows().map { it.nameText.text.toString() to it.tip.text.toString() })
        // After the pull, rows() waits again, so the names are read from the reloaded list.
        launched.pull(screen.refreshLayout, list)
        assertEquals(listOf("Free cookie", "Winter tea"), rows().map { it.nameText.text.toString() })

        launched.tap(rows()[0].root)
        launched.waitFor { launched.shown(main) == R.id.couponFragment }
        val coupon = launched.screen<CouponFragmentBinding>(main, R.id.main_host_fragment)
        launched.waitFor { coupon.title.text.isNotEmpty() }
        // The failure message prints the whole title, which must contain the year 2099.
        assertTrue(coupon.title.text.toString(), coupon.title.text.contains("2099"))
        launched.tap(coupon.applyButton)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!
        launched.waitFor { host.childFragmentManager.findFragmentByTag("CouponBarcodeDialog")?.view != null }
        val dialog = host.childFragmentManager.findFragmentByTag("CouponBarcodeDialog")!!.requireView()
        // The barcode dialog shows the coupon's barcode as text, the same value the view-model
        // test reads.
        assertEquals("C400X", dialog.findViewById<TextView>(R.id.barcode_text_view).text.toString())
    }
}

/** The list laid out on a phone-sized screen, and the rows it holds. */
internal fun RecyclerView.layoutAndCount(): Int {
    // Measures the list exactly 480 by 1600 pixels and lays it out there, so it creates view
    // holders without an attached window. It returns the adapter's item count, or 0 with no
    // adapter.
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
    layout(0, 0, 480, 1600)
    return adapter?.itemCount ?: 0
}
