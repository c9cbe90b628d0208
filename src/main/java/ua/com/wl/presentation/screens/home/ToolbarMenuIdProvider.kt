/*
 * Singleton function object that returns the menu resource menu_main when invoked.
 */
package ua.com.wl.presentation.screens.home

import io.uployal.barleyandhops.R

internal object ToolbarMenuIdProvider: () -> Int {
    override fun invoke(): Int = R.menu.menu_main
}
