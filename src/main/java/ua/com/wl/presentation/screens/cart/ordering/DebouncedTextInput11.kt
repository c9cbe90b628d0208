/*
 * Routes the phone input into the view model as Phone events. collectText gets a flow from
 * URLWhitelist.K4(phoneInput, 500L, false), and TextInputCollector passes each string through
 * URLWhitelist.U1 and hands the event with uiEvents to URLWhitelist.X3.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ordering.support.PreOrderFormField
import com.google.firebase.perf.util.URLWhitelist
import kotlinx.coroutines.flow.FlowCollector

internal class DebouncedTextInput11(private val fragment: OrderingFragment) {
    suspend fun collectText() {
        val editText = fragment.binding?.phoneInput ?: return
        // If K4 returns null, the safe call skips collection and the method returns.
        URLWhitelist.K4(editText, 500L, false)?.collect(TextInputCollector(fragment))
    }

    class TextInputCollector(private val fragment: OrderingFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.viewModel?.uiEvents
                ?.let { URLWhitelist.X3(it, PreOrderFormField.Phone(URLWhitelist.U1(value))) }
        }
    }
}
