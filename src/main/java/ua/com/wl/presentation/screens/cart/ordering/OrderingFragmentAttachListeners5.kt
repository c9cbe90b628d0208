/*
 * Removes the data_string extra from the host activity's intent, then sends
 * PreOrderFormField.Clear with uiEvents to URLWhitelist.X3.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.view.View
import ordering.support.PreOrderFormField
import com.google.firebase.perf.util.URLWhitelist

suspend fun OrderingFragment.attachListeners5(@Suppress("UNUSED_PARAMETER") view: View) {
    hostActivity()?.intent?.removeExtra("data_string")

    viewModel?.uiEvents?.let { URLWhitelist.X3(it, PreOrderFormField.Clear) }
}
