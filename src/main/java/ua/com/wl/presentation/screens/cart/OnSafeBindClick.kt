/*
 * Invoking it hands the bound offer to the adapter's item-click callback.
 */
package ua.com.wl.presentation.screens.cart

import android.view.View
import app.cart2.CartAdapter
import app.databinding.card.Offer

class OnSafeBindClick(private val adapter: CartAdapter, private val item: Offer) {
    suspend operator fun invoke(view: View) {
        // Does nothing while the callback is null.
        adapter.onItemClick?.invoke(item)
    }
}
