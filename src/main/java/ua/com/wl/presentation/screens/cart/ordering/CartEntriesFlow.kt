/*
 * Streams the cart entries of the chain's shop into the collector; a null chain emits an empty
 * flow, so collection just completes.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.cart.ShopChain
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class CartEntriesFlow<T>(private val vm: OrderingFragmentVM) :
	suspend (FlowCollector<T>, ShopChain?) -> Unit {

	override suspend fun invoke(collector: FlowCollector<T>, shopChain: ShopChain?) {
		collector.emitAll(shopChain?.let { vm.cartInteractor.observeEntries(it.shopId) } ?: emptyFlow())
	}

}
