package ua.com.wl.presentation.screens.cart.ordering

import app.extensions.debouncedText

suspend fun OrderingFragment.attachListeners8() {
    // With no binding or input, nothing is collected and this returns at once.
    binding?.houseEntranceInput?.let { it.debouncedText(500L, false) }
        ?.collect(OrderingFragmentAttachListeners8Collector(this))
}
