package ua.com.wl.presentation.screens.cart.ordering

import app.extensions.debouncedText

suspend fun OrderingFragment.attachListeners7() {
    // With no binding or input, nothing is collected and this returns at once.
    binding?.houseNumberInput?.let { it.debouncedText(500L, false) }
        ?.collect(OrderingFragmentAttachListeners7Collector(this))
}
