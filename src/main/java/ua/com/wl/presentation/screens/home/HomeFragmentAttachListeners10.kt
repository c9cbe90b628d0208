/*
 * Handles a click on an offer card on the home screen by opening the offer screen. It passes the
 * offer id and the selected shop id, and turns on the cart and pre-order flags.
 */
package ua.com.wl.presentation.screens.home

import app.extensions.navController
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import app.databinding.card.Offer
import io.uployal.barleyandhops.R
import kotlinx.coroutines.launch

private class HomeFragmentAttachListeners10(
    val owner: HomeFragment
)
    : Function1<Offer, Unit> {
    override fun invoke(param: Offer) {
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        owner.lifecycleScope.launch {
            // If no navigation controller is found for the home fragment, the click is dropped
            // without navigating.
            val controller = owner.navController(R.id.homeFragment) ?: return@launch
            val offerId = param.id
            // shop 0 when there is no view model or no selected shop
            val shopId = owner.viewModel?.getSelectedShop()?.id ?: 0
            controller.navigate(R.id.offer, Bundle().apply {
                putInt("offer_id", offerId)
                putInt("shop_id", shopId)
                putBoolean("is_cart_enabled", true)
                putBoolean("is_pre_order_allowed", true)
            })
        }
    }
}
