/*
 * Supplies the resource id of the clear menu for the toolbar.
 */
package ua.com.wl.presentation.screens.cart.ordering

import io.uployal.barleyandhops.R

object OrderingFragmentGetToolbarContentMenuClear : () -> Int {
    override fun invoke(): Int = R.menu.menu_clear
}
