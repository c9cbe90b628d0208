/*
 * Wraps an already resolved delivery type so PreOrderParamsInit can assign it in the same call
 * style.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderParams

class DeliveryTypeLambda(private val deliveryType: PreOrderParams.DeliveryType) :
    () -> PreOrderParams.DeliveryType {
    override fun invoke(): PreOrderParams.DeliveryType {
        return deliveryType
    }
}
