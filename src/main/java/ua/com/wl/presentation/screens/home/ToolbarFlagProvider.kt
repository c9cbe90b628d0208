/*
 * Singleton function object that always returns true when it is invoked.
 */
package ua.com.wl.presentation.screens.home

internal object ToolbarFlagProvider: () -> Boolean {
    override fun invoke(): Boolean = true
}
