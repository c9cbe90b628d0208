/*
 * Handles toolbar menu selections for the ordering screen, asking the fragment to cancel the order
 * with a dialog when the clear item is chosen.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.view.MenuItem

import io.uployal.barleyandhops.R

class MenuItemClearHandler(private val fragment: OrderingFragment) : (MenuItem) -> Boolean {
    override fun invoke(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            R.id.menu_item_clear -> {
                fragment.handleOrderCancelState(showDialog = true)
                // Returning true marks the selection as consumed; any other item id returns false
                // so it is left unhandled here.
                true
            }
            else -> false
        }
}
