/*
 * Maps the params' operator callback to the request enum by its value string, throwing
 * IllegalArgumentException if it is null or nothing matches.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import app.booking2.ShopPreOrderParams

import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderParams

class OperatorCallbackLambda(private val params: ShopPreOrderParams) :
    () -> PreOrderParams.OperatorCallback {
    override fun invoke(): PreOrderParams.OperatorCallback {
        return PreOrderParams.OperatorCallback.valueOf(requireNotNull(params.operatorCallback).value)
    }
}
