package ua.com.wl.presentation.screens.cart.ordering

import app.extensions.backStackEntryOf
import app.extensions.titleOf

class ToolbarSubtitleProvider(private val fragment: OrderingFragment) : () -> String? {
    /**
     * Returns null when E1 yields null for this fragment, so no subtitle is produced; b2 is never
     * called with null.
     */
    override fun invoke(): String? = fragment.backStackEntryOf()?.let { it.titleOf() }
}
