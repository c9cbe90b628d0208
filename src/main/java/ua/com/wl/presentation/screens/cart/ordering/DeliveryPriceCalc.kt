/*
 * Picks the delivery price for the cart's offers total from a list of price tiers, giving -1 with
 * no tiers and 0 without a total or matching tier.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.cart.CartStatus
import shop.preorder.model.ShopPreOrderDeliveryPrice
import app.extensions.parseFloatOrZero

object DeliveryPriceCalc :
	(List<ShopPreOrderDeliveryPrice>?, CartStatus?) -> Float {

	override fun invoke(deliveryPrices: List<ShopPreOrderDeliveryPrice>?, cartStatus: CartStatus?): Float {
		return when {
			// -1 marks that no delivery prices are available
			(deliveryPrices == null) || deliveryPrices.isEmpty() -> -1F
			else -> {
				// Takes the last tier whose threshold the total reaches; e.g. tiers from 0 and 500
				// with a total of 600 pick the second.
				cartStatus?.offersPrice?.let { totalOrderPrice ->
					deliveryPrices.lastOrNull { totalOrderPrice >= it.totalPriceFrom.parseFloatOrZero() }?.price?.parseFloatOrZero()
				} ?: .0f
			}
		}
	}

}
