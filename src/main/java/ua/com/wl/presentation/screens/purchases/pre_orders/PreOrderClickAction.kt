package ua.com.wl.presentation.screens.purchases.pre_orders

import android.view.View
import ua.com.wl.data.api.responses.purchases.preorders.model.PreOrder

class PreOrderClickAction(
    private val adapter: PreOrdersAdapter,
    private val item: PreOrder
) {
    suspend fun invoke(view: View) {
        // The safe call makes a click a no-op while no handler is assigned to the adapter.
        adapter.onPreOrderClick?.invoke(item)
    }
}
