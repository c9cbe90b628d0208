package ua.com.wl.presentation.screens.coupon

import app.extensions.openUrl
import app.core.shared.ui.screens.coupon.CouponSideState

class CouponOpenUrlAction(
    private val fragment: CouponFragment,
    private val sideState: Any
) : () -> Unit {

    override fun invoke() {
        // The cast throws unless the side state is Processed, so this action must only be built
        // for that state.
        val state = sideState as CouponSideState.Processed
        openUrl(fragment.requireContext(), state.url)
    }
}
