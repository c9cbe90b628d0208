package ua.com.wl.presentation.screens2

import android.app.Application
import androidx.core.os.bundleOf
import app.api.CouponApi
import app.common.state.ViewState
import app.coupon.detail.CouponScreenState
import app.coupon.detail.GPayWallerState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.dlp.domain.interactors.impl.CouponsInteractorImpl
import ua.com.wl.presentation.screens.coupon.CouponFragmentVM

/** Jobs 35-36: the coupon screen loads its coupon, and "add to wallet" shows the wallet link over it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponTest {
    private val stand = SignedInStand()

    @After
    fun tearDown() = stand.close()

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
}
