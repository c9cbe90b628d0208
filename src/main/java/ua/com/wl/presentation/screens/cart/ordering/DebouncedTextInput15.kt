package ua.com.wl.presentation.screens.cart.ordering

import ordering.support.PreOrderFormField
import com.google.firebase.perf.util.URLWhitelist
import kotlinx.coroutines.flow.FlowCollector

internal class DebouncedTextInput15(private val fragment: OrderingFragment) {
    suspend fun collectText() {
        // Returns without collecting when the binding or the banknote field is null.
        val editText = fragment.binding?.paymentBanknoteInput ?: return
        URLWhitelist.K4(editText, 500L, false)?.collect(LeadingZeroTrimCollector(fragment))
    }

    private class LeadingZeroTrimCollector(private val fragment: OrderingFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.viewModel?.uiEvents?.let {
                // Leading zeros are stripped, so "0050" is sent as "50" and "000" as an empty
                // string; a null result passes through as null.
                val normalized = URLWhitelist.U1(value)?.trimStart('0')
                URLWhitelist.X3(it, PreOrderFormField.PaymentBanknote(normalized))
            }
        }
    }
}
