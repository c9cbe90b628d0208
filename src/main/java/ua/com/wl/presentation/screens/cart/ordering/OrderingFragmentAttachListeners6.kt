package ua.com.wl.presentation.screens.cart.ordering

import app.extensions.debouncedText

suspend fun OrderingFragment.attachListeners6() {
    // With no binding or input, nothing is collected and this returns at once.
    binding?.streetNameInput?.let { it.debouncedText(500L, false) }
        ?.collect(OrderingFragmentAttachListeners6Collector(this))
}
