/*
 * Suspending click handler that passes its chain to the adapter's item-click callback; the call is
 * skipped when no callback is set.
 */
package ua.com.wl.presentation.screens.chains

import android.view.View
import app.cart.Chain
import app.chains.ui.ChainsAdapter

class ChainItemClickAction(val adapter: ChainsAdapter, val item: Chain) :

    suspend (View) -> Unit {

    override suspend fun invoke(view: View) {
        adapter.onItemClick?.invoke(item)
    }
}
