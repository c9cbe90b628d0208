/*
 * Feeds the banknote field's text into the view model as PaymentBanknote events. collectText
 * suspends while it collects what debouncedText(500L, false) emits from paymentBanknoteInput, and
 * the nested collector normalizes each string and sends it.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ordering.support.PreOrderFormField
import app.extensions.debouncedText
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.FlowCollector

internal class DebouncedBanknoteInput(private val fragment: OrderingFragment) {
    suspend fun collectText() {
        // With no binding the method returns at once and nothing is collected.
        val editText = fragment.binding?.paymentBanknoteInput ?: return
        editText.debouncedText(500L, false).collect(LeadingZeroTrimCollector(fragment))
    }

    private class LeadingZeroTrimCollector(private val fragment: OrderingFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.viewModel?.uiEvents?.let {
                // trimStart drops only leading zeros from formValue's result, so 0050 becomes 50
                // and 000 becomes empty, while a null result stays null.
                val normalized = formValue(value)?.trimStart('0')
                it.trySendBlocking(PreOrderFormField.PaymentBanknote(normalized))
            }
        }
    }
}
