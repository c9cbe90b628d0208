/*
 * Assembles a pre-order request by filling its builder from a shop id, the shop's pre-order
 * params, a minimum time and the chosen offers. Each scalar field comes from a single-value
 * function object. The nested info and each receipt line are filled by their own Init classes on a
 * fresh builder, then constructed from that builder's fields.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import app.booking2.ShopPreOrderParams
import app.data.request.preorder.PreOrderItem
import app.data.request.preorder.PreOrderRequest
import app.databinding.card.Offer

import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderParams

class PreOrderRequestInit(
    private val offers: List<Offer>,
    private val shopId: Int,
    private val params: ShopPreOrderParams,
    private val minTime: String?
) : (PreOrderRequest.PreOrderRequestBuilder) -> Unit {
    override fun invoke(builder: PreOrderRequest.PreOrderRequestBuilder) {
        builder.shop = ShopIdLambda(shopId).invoke()

        builder.readinessDate = DateLambda(params).invoke()

        // Throws if params.time or minTime is null, because TimeLambda compares both.
        builder.readinessTime = TimeLambda(params, minTime).invoke()

        builder.comment = CommentLambda(params).invoke()

        // Runs PreOrderParamsInit on a fresh builder, then passes its fields to PreOrderParams in
        // constructor order.
        builder.info = PreOrderParams.Builder().apply {
            PreOrderParamsInit(params).invoke(this)
        }.run {
            PreOrderParams(
                deliveryType,
                street,
                houseNumber,
                entrance,
                intercom,
                floor,
                officeNumber,
                tableNumber,
                personsQuantity,
                paymentMethod,
                paymentBanknote,
                operatorCallback
            )
        }

        // Appends one item per offer in list order; an empty offers list adds nothing.
        offers.forEach { offer ->
            builder.receipt.add(PreOrderItem.PreOrderItemBuilder().apply {
                PreOrderReceiptItemInit(offer).invoke(this)
            }.run {
                PreOrderItem(
                    offerId,
                    count
                )
            })
        }
    }
}
