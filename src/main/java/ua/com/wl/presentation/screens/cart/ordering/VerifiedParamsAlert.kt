/*
 * Emits an alert event with the given title and message while holding the ordering state's lock,
 * so alerts go out one at a time.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ordering.support.OrderingDialogEvent

class VerifiedParamsAlert(private val vm: OrderingFragmentVM) :
	(String, String) -> Unit {

	override fun invoke(
		title: String,
		message: String
	): Unit = synchronized(vm.orderingState) {
		vm.orderingState.emitAlert(OrderingDialogEvent.AlertMessage(title, message))
	}

}
