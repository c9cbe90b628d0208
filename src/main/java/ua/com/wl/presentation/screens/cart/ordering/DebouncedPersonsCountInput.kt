/*
 * Sends the persons-count input to the view model. collectText collects what debouncedText(500L,
 * false) emits from personsCountInput, and TextInputCollector wraps formValue's result for each
 * string in a PersonsCount event.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ordering.support.PreOrderFormField
import app.extensions.debouncedText
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.FlowCollector

internal class DebouncedPersonsCountInput(private val fragment: OrderingFragment) {
    suspend fun collectText() {
        // A missing binding ends the call before any collection starts.
        val editText = fragment.binding?.personsCountInput ?: return
        editText.debouncedText(500L, false).collect(TextInputCollector(fragment))
    }

    class TextInputCollector(private val fragment: OrderingFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // When viewModel or uiEvents is null, the emitted string is silently discarded.
            fragment.viewModel?.uiEvents
                ?.let { it.trySendBlocking(PreOrderFormField.PersonsCount(formValue(value))) }
        }
    }
}
