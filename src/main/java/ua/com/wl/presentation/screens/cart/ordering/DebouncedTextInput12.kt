package ua.com.wl.presentation.screens.cart.ordering

import ordering.support.PreOrderFormField
import com.google.firebase.perf.util.URLWhitelist
import kotlinx.coroutines.flow.FlowCollector

internal class DebouncedTextInput12(private val fragment: OrderingFragment) {
    suspend fun collectText() {
        // Returns without collecting when the binding or the persons-count field is null, so
        // nothing is sent without a view.
        val editText = fragment.binding?.personsCountInput ?: return
        URLWhitelist.K4(editText, 500L, false)?.collect(TextInputCollector(fragment))
    }

    class TextInputCollector(private val fragment: OrderingFragment) : FlowCollector<String> {
        /**
         * Each debounced value becomes a PersonsCount form field; it is dropped when the view
         * model is null.
         */
        override suspend fun emit(value: String) {
            fragment.viewModel?.uiEvents
                ?.let { URLWhitelist.X3(it, PreOrderFormField.PersonsCount(URLWhitelist.U1(value))) }
        }
    }
}
