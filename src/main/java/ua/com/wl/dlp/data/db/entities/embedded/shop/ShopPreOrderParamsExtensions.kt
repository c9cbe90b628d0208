/*
 * Adds two helpers to ShopPreOrderParams. The first rebuilds the params with any named fields
 * replaced. The second turns the params into a PreOrderRequest: it runs PreOrderRequestInit over a
 * PreOrderRequestBuilder with the cart offers, shop id, these params and the minimum time, then
 * reads the builder's fields into the request constructor.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import app.booking2.ShopPreOrderParams
import app.data.request.preorder.PreOrderRequest
import app.databinding.card.Offer
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod

/**
 * The params with the named fields changed, as a data class copy gives them.
 */
fun ShopPreOrderParams.copy(
    date: String? = this.date,
    time: String? = this.time,
    comment: String? = this.comment,
    deliveryType: PreOrderDeliveryType? = this.deliveryType,
    streetName: String? = this.streetName,
    houseNumber: String? = this.houseNumber,
    houseEntrance: String? = this.houseEntrance,
    intercomCode: String? = this.intercomCode,
    floorNumber: String? = this.floorNumber,
    officeNumber: String? = this.officeNumber,
    tableNumber: String? = this.tableNumber,
    personsCount: String? = this.personsCount,
    paymentMethod: PreOrderPaymentMethod? = this.paymentMethod,
    useBonuses: Boolean? = this.useBonuses,
    bonusesAmount: String? = this.bonusesAmount,
    paymentBanknote: String? = this.paymentBanknote,
    operatorCallback: PreOrderOperatorCallback? = this.operatorCallback,
): ShopPreOrderParams = ShopPreOrderParams(
    date, time, comment, deliveryType, streetName, houseNumber, houseEntrance, intercomCode, floorNumber,
    officeNumber, tableNumber, personsCount, paymentMethod, useBonuses, bonusesAmount, paymentBanknote, operatorCallback
)

/**
 * The pre-order request of the shop's cart with these params; the readiness time is not earlier
 * than minTime ("HH:mm").
 */
fun ShopPreOrderParams.toPreOrderRequest(offers: List<Offer>, shopId: Int, minTime: String?): PreOrderRequest =
    PreOrderRequest.PreOrderRequestBuilder().apply {
        // The init object fills the builder; the params need the label @toPreOrderRequest because
        // inside apply, this is the builder.
        PreOrderRequestInit(offers, shopId, this@toPreOrderRequest, minTime).invoke(this)
    }.run {
        // bonusesAmount becomes null when it is absent or not a whole number, e.g. "150" gives 150
        // but "12.5" gives null.
        PreOrderRequest(shop, readinessDate, readinessTime, useBonuses, bonusesAmount?.toLongOrNull(), comment, info, receipt)
    }
