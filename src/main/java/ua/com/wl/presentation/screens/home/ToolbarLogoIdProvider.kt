/*
 * Singleton function object that returns the drawable resource ic_app_logo_toolbar.
 */
package ua.com.wl.presentation.screens.home

import io.uployal.barleyandhops.R

internal object ToolbarLogoIdProvider: () -> Int {
    override fun invoke(): Int = R.drawable.ic_app_logo_toolbar
}
