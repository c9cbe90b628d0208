/*
 * Relays a click on one pre-order row to the adapter's click callback.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders

import android.view.View
import app.api.response.order.preorder.PreOrder
import app.purchases.preorders.PreOrdersAdapter

class PreOrderClickAction(
    private val adapter: PreOrdersAdapter,
    private val item: PreOrder
) {
    suspend fun invoke(view: View) {
        // A null callback makes the click do nothing.
        adapter.onPreOrderClick?.invoke(item)
    }
}
