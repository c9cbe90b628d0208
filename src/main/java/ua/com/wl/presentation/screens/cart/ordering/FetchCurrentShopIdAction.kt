/*
 * Runs a shop-id action with the chain's shop id, or returns the not-current-shop result without
 * calling it when no chain exists.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.core.common.domain.createNotCurrentShopResult
import app.cart.ShopChain
import ua.com.wl.dlp.domain.Result

class FetchCurrentShopIdAction<T>(private val action: suspend (shopId: Int) -> Result<T>) :
	suspend (ShopChain?) -> Result<T> {

	override suspend fun invoke(shopChain: ShopChain?): Result<T> =
		shopChain?.let { action.invoke(it.shopId) } ?: createNotCurrentShopResult()

}
