/*
 * Fills a receipt item builder with the offer's id and its computed count, which
 * PreOrderRequestInit then wraps into a PreOrderItem.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import app.data.request.preorder.PreOrderItem
import app.databinding.card.Offer

class PreOrderReceiptItemInit(private val offer: Offer) :
    (PreOrderItem.PreOrderItemBuilder) -> Unit {
    override fun invoke(builder: PreOrderItem.PreOrderItemBuilder) {
        builder.offerId = OfferIdLambda(offer).invoke()

        builder.count = CountLambda(offer).invoke()
    }
}
