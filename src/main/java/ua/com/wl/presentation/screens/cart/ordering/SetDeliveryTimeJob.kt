/*
 * Stores in selectedShopId the expected readiness time for the fetched shop's delivery type, or
 * the configurator's default time.
 */
package ua.com.wl.presentation.screens.cart.ordering

import kotlinx.coroutines.CoroutineScope
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType

class SetDeliveryTimeJob(private val vm: OrderingFragmentVM) :
	suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
			// Nothing is written when fetchShop returns null.
			vm.fetchShop()?.let { shop ->
				vm.selectedShopId.value = when (shop.workingHours?.deliveryType?.value) {
					// Delivery reads the secondary option and takeaway the tertiary one; a missing
					// option or unmatched type uses the default.
					PreOrderDeliveryType.DELIVERY.value -> shop.permissions?.preOrderDeliveryOptions?.secondaryOption?.expectedReadiness
						?: vm.configurator.getDefaultDeliveryTime()

					PreOrderDeliveryType.TAKEAWAY.value -> shop.permissions?.preOrderDeliveryOptions?.tertiaryOption?.expectedReadiness
						?: vm.configurator.getDefaultDeliveryTime()

					else -> vm.configurator.getDefaultDeliveryTime()
				}
			}
	}

}
