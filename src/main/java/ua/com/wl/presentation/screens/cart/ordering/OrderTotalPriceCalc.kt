/*
 * Adds the delivery price to the order price, counting null and the -1 marker as zero.
 */
package ua.com.wl.presentation.screens.cart.ordering

object OrderTotalPriceCalc :
	(Float?, Float?) -> Float {

	override fun invoke(
		orderPrice: Float?,
		deliveryPrice: Float?
	): Float =
		(orderPrice ?: .0F) + when {
			(deliveryPrice == null) || (deliveryPrice == -1F) -> .0F
			else -> deliveryPrice
		}

}
