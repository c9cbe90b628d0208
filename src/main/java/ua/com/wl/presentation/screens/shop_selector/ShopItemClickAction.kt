/*
 * Click handler that passes its shop to the adapter's item callback and does nothing when that
 * callback is unset.
 */
package ua.com.wl.presentation.screens.shop_selector

import android.view.View
import app.cart.Shop
import app.lantazo.ui.LantaZoAdapter

class ShopItemClickAction(
    private val adapter: LantaZoAdapter,
    private val item: Shop,
) : suspend ((View) -> Unit) {
    override suspend fun invoke(view: View) {
        adapter.onItemClick?.invoke(item)
    }
}
