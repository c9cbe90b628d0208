/*
 * Removes a shop's cart entry through the view model's cart interactor and returns that result.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ua.com.wl.dlp.domain.Result

class DeletePreOrderEntryAction(private val vm: OrderingFragmentVM) :
	suspend (Int) -> Result<Unit> {

	override suspend fun invoke(shopId: Int): Result<Unit> =
		vm.cartInteractor.removeEntry(shopId)

}
