package ua.com.wl.presentation.errors

/**
 * An action on the current shop was asked for while no shop is current.
 */
class CurrentShopException : Exception()
