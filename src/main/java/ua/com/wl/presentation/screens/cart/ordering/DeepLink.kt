package ua.com.wl.presentation.screens.cart.ordering

/**
 * A link the ordering screen is opened with: Table is a "shops/{id}/menu?table_number=..." link.
 */
sealed class DeepLink {

    data class Table(val shopId: Int, val tableNumber: String) : DeepLink()
}
