/*
 * Turns each emitted input text into an IntercomCode form field and hands it, with the view
 * model's uiEvents, to URLWhitelist.X3.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ordering.support.PreOrderFormField
import com.google.firebase.perf.util.URLWhitelist
import kotlinx.coroutines.flow.FlowCollector

/**
 * Вспомогательный класс для FlowCollector<String>.
 * Передаёт текст из поля ввода во ViewModel.
 */
class OrderingFragmentAttachListeners9Collector(private val fragment: OrderingFragment) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that is not a String throws ClassCastException here, so the upstream flow must
        // emit only Strings.
        val s = value as String
        // Without a view model or uiEvents, the value is dropped.
        fragment.viewModel?.uiEvents?.let {
            URLWhitelist.X3(it, PreOrderFormField.IntercomCode(URLWhitelist.U1(s)))
        }
    }
}
