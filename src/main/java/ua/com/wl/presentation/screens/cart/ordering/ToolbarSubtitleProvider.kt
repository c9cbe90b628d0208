/*
 * Supplies the ordering screen's toolbar subtitle by passing E1's result for the fragment through
 * b2, or null when E1 returns null.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.google.firebase.perf.util.URLWhitelist

class ToolbarSubtitleProvider(private val fragment: OrderingFragment) : () -> String? {
    override fun invoke(): String? = URLWhitelist.E1(fragment)?.let { URLWhitelist.b2(it) }
}
