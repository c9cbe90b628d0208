/*
 * Opens the promotion screen for one promotion from the home fragment, passing its id, the current
 * shop id and cart and pre-order flags as navigation arguments.
 */
package ua.com.wl.presentation.screens.home

import android.os.Bundle
import app.main.core.shared.model.remote.response.promotion.PromotionItem
import com.google.firebase.perf.util.URLWhitelist
import io.uployal.barleyandhops.R

class PromotionNavigator(
        private val fragment: HomeFragment,
        private val promo: PromotionItem
) {

    suspend operator fun invoke() {
        // Navigation happens only when this call returns a non-null controller; otherwise invoke
        // does nothing.
        URLWhitelist.q1(fragment, R.id.homeFragment)
                ?.let { navController ->
                    val promotionId = promo.id
                    // A missing view model or shop falls back to 0, so a shop id is always passed.
                    val shopId = fragment.viewModel?.getShop()?.shopId ?: 0
                    navController.navigate(
                            R.id.promotion,
                            Bundle().apply {
                                putInt("promotion_id", promotionId)
                                putInt("shop_id", shopId)
                                // Both flags are always true, whatever the promotion or shop.
                                putBoolean("is_cart_enabled", true)
                                putBoolean("is_pre_order_allowed", true)
                            }
                    )
                }
    }
}
