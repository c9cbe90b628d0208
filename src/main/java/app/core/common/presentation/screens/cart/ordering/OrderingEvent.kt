package app.core.common.presentation.screens.cart.ordering

import ordering.support.PreOrderFormField
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType

/**
 * The ordering screen's events under the names the screen sends them by: each is the pre-order form
 * field (PreOrderFormField) the ordering view model collects. Submit is the form's Clear event, on
 * which the view model places the pre-order.
 */
object OrderingEvent {

    /** A tap on one of the form's choice rows: the view model hands it back to the screen to open the choice. */
    class Choice(val row: String) : PreOrderFormField()

    /** A value of a field the pre-order does not carry (it has no contact name or phone): not kept. */
    class Unlisted(val field: String, val value: String?) : PreOrderFormField()

    @JvmField val AddressClick = Choice("address")
    @JvmField val PaymentMethodClick = Choice("payment_method")
    @JvmField val DeliveryTimeClick = Choice("delivery_time")
    @JvmField val Submit: PreOrderFormField = PreOrderFormField.Clear.INSTANCE
    @JvmField val Dismiss: PreOrderFormField = PreOrderFormField.Dismiss.INSTANCE
    @JvmField val Confirm: PreOrderFormField = PreOrderFormField.Confirm.INSTANCE

    fun DeliveryTypeSelected(type: PreOrderDeliveryType): PreOrderFormField = PreOrderFormField.DeliveryType(type)
    fun Name(name: String?): PreOrderFormField = Unlisted("name", name)
    fun Phone(phone: String?): PreOrderFormField = Unlisted("phone", phone)
    fun FloorNumber(number: String?): PreOrderFormField = PreOrderFormField.FloorNumber(number)
    fun ApartmentNumber(number: String?): PreOrderFormField = PreOrderFormField.OfficeNumber(number)
    fun Entrance(entrance: String?): PreOrderFormField = PreOrderFormField.HouseEntrance(entrance)
    fun Comment(comment: String?): PreOrderFormField = PreOrderFormField.Comment(comment)
    fun Street(name: String?): PreOrderFormField = PreOrderFormField.StreetName(name)
    fun House(number: String?): PreOrderFormField = PreOrderFormField.HouseNumber(number)
}
