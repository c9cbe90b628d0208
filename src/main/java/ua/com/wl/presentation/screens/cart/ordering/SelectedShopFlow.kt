/*
 * Streams the shop with the chain's shop id from the shops interactor into the collector; with no
 * chain it emits nullFlow() instead.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.cart.Shop
import app.cart.ShopChain
import app.core.common.domain.nullFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SelectedShopFlow(private val vm: OrderingFragmentVM) :
	suspend (FlowCollector<Shop?>, ShopChain?) -> Unit {

	override suspend fun invoke(collector: FlowCollector<Shop?>, shopChain: ShopChain?) {
		collector.emitAll(shopChain?.let { chain -> vm.shopsInteractor.observeShop(chain.shopId) } ?: nullFlow())
	}

}
