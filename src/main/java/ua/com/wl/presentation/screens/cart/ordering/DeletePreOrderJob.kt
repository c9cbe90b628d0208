/*
 * Coroutine job that hands a delete-entry action to the view model's fetchCurrentShopId, to run
 * with a shop id.
 */
package ua.com.wl.presentation.screens.cart.ordering

import kotlinx.coroutines.CoroutineScope

class DeletePreOrderJob(private val vm: OrderingFragmentVM) :
	suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		vm.fetchCurrentShopId(DeletePreOrderEntryAction(vm = vm))
	}

}
