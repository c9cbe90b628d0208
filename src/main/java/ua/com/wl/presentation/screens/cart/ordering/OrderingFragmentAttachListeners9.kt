package ua.com.wl.presentation.screens.cart.ordering

import app.extensions.debouncedText

suspend fun OrderingFragment.attachListeners9() {
    // With no binding or input, nothing is collected and this returns at once.
    binding?.intercomCodeInput?.let { it.debouncedText(500L, false) }
        ?.collect(OrderingFragmentAttachListeners9Collector(this))
}
