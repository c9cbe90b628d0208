/*
 * Wraps an alert title and message in an AlertMessage event and sends it through orderingState
 * inside orderingState.withLock.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ordering.support.OrderingDialogEvent

class PreOrderAlertHandler(val viewModel: OrderingFragmentVM) : Function2<String, String, Unit> {

    override fun invoke(title: String, message: String) {
        viewModel.apply {
            orderingState.withLock {
                orderingState.send(
                    OrderingDialogEvent.AlertMessage(title, message)
                )
            }
        }
    }
}
