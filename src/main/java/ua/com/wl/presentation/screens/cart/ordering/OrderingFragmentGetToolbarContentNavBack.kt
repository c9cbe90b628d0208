/*
 * Supplies the resource id of the back navigation icon for the toolbar.
 */
package ua.com.wl.presentation.screens.cart.ordering

import io.uployal.barleyandhops.R

object OrderingFragmentGetToolbarContentNavBack : () -> Int {
    override fun invoke(): Int = R.drawable.ic_nav_back
}
