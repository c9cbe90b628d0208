package ua.com.wl.presentation.screens.cart.ordering

import b.a.a.c_2

/**
 * Класс Коллбэка. Лямбда-подобная структура.
 * Вызывается из cancelPreOrder.
 */
class OrderingFragmentCancelPreOrder(private val fragment: OrderingFragment) : (c_2) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: c_2) {
        // The argument is ignored, and the result is always reported as false.
        fragment.handlePreOrderCancellationResult(false)
    }
}
