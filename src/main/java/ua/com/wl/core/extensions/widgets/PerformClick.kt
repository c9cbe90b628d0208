/*
 * Runs a click handler on a view, optionally blocking further clicks first.
 */
package ua.com.wl.core.extensions.widgets

import android.view.View
import app.extensions.enableClicks

suspend fun performClick(view: View, singleClick: Boolean, clickListener: suspend (v: View) -> Unit) {
    // Clicks are switched off before the handler starts.
    if (singleClick) view.enableClicks(false)
    return clickListener(view)
}
