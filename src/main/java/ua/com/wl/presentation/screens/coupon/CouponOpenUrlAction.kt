/*
 * A callable that opens the URL held by a processed wallet state; the cast fails for any other
 * state.
 */
package ua.com.wl.presentation.screens.coupon

import app.extensions.openUrl
import app.coupon.detail.GPayWallerState

class CouponOpenUrlAction(
    private val fragment: CouponFragment,
    private val sideState: Any
) : () -> Unit {

    override fun invoke() {
        val state = sideState as GPayWallerState.Processed
        openUrl(fragment.requireContext(), state.url)
    }
}
