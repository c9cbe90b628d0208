/*
 * Wraps an already resolved payment method so PreOrderParamsInit can assign it in the same call
 * style.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderParams

class PaymentMethodLambda(private val paymentMethod: PreOrderParams.PaymentMethod) :
    () -> PreOrderParams.PaymentMethod {
    override fun invoke(): PreOrderParams.PaymentMethod {
        return paymentMethod
    }
}
