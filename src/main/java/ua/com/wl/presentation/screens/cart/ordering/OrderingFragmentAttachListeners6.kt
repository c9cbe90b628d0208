/*
 * Collects the flow that URLWhitelist.K4 builds from the street name input, unless binding or the
 * input is null.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.google.firebase.perf.util.URLWhitelist

suspend fun OrderingFragment.attachListeners6() {
    binding?.streetNameInput?.let { URLWhitelist.K4(it, 500L, false) }
        ?.collect(OrderingFragmentAttachListeners6Collector(this))
}
