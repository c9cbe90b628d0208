/*
 * Fills a PreOrderParams.Builder from the shop's pre-order params, and PreOrderRequestInit then
 * builds PreOrderParams from the filled fields. Delivery type and payment method are mapped by
 * enum constant name, and each decides which optional fields get set. Fields outside the chosen
 * branch are left untouched on the builder.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import app.booking2.ShopPreOrderParams

import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderParams

class PreOrderParamsInit(private val params: ShopPreOrderParams) :
    (PreOrderParams.Builder) -> Unit {
    override fun invoke(builder: PreOrderParams.Builder) {
        // A null deliveryType or a name with no matching constant throws IllegalArgumentException.
        val deliveryType =
            PreOrderParams.DeliveryType.valueOf(requireNotNull(params.deliveryType).name)
        builder.deliveryType = DeliveryTypeLambda(deliveryType).invoke()

        // Address fields are copied only for DELIVERY; IN_PLACE sets just tableNumber.
        if (deliveryType == PreOrderParams.DeliveryType.DELIVERY) {
            builder.street = StreetLambda(params).invoke()
            builder.houseNumber = HouseNumberLambda(params).invoke()
            builder.entrance = EntranceLambda(params).invoke()
            builder.intercom = IntercomLambda(params).invoke()
            builder.floor = FloorLambda(params).invoke()
            builder.officeNumber = OfficeNumberLambda(params).invoke()
        }
        if (deliveryType == PreOrderParams.DeliveryType.IN_PLACE) {
            builder.tableNumber = TableNumberLambda(params).invoke()
        }
        builder.personsQuantity = PersonsCountLambda(params).invoke()
        val paymentMethod =
            PreOrderParams.PaymentMethod.valueOf(requireNotNull(params.paymentMethod).name)
        builder.paymentMethod = PaymentMethodLambda(paymentMethod).invoke()

        // The banknote is read only when paying in CASH.
        if (paymentMethod == PreOrderParams.PaymentMethod.CASH) {
            builder.paymentBanknote = PaymentBanknoteLambda(params).invoke()
        }
        builder.operatorCallback = OperatorCallbackLambda(params).invoke()
    }
}
