/*
 * Collects the flow that URLWhitelist.K4 builds from the intercom code input, unless binding or
 * the input is null.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.google.firebase.perf.util.URLWhitelist

suspend fun OrderingFragment.attachListeners9() {
    binding?.intercomCodeInput?.let { URLWhitelist.K4(it, 500L, false) }
        ?.collect(OrderingFragmentAttachListeners9Collector(this))
}
