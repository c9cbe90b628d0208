/*
 * Refreshes the fragment's pre-order adapter and suspends until that refresh completes.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders

import app.extensions.refreshAndAwait

class PreOrdersInitialLoad(private val fragment: PreOrdersFragment) {
    suspend operator fun invoke() {
        fragment.adapter.refreshAndAwait()
    }
}
