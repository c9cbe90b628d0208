@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import app.booking2.BookingParams
import app.cart.Shop
import n.a.a.f.d.c.c.shop.schedule.ShopPreOrderDeliveryPricesRange

/** Keeps a copy of [bookingInfo] (every field, mask 0x1FF) as the shop's booking params. */
fun Shop.withBookingInfo(bookingInfo: BookingParams?): Shop {
    this.status = bookingInfo?.let { BookingParams.copy(it, null, null, null, null, null, null, null, null, null, 0x1FF) }
    return this
}

/**
 * The shop's delivery prices as ranges of the order total, for the shop screen: each price holds
 * from its own order total up to the next price's total (the last one has no upper bound).
 */
fun Shop.deliveryPriceRanges(): List<ShopPreOrderDeliveryPricesRange> {
    val prices = permissions?.preOrderDeliveryPossiblePrices.orEmpty()
    return prices.mapIndexed { index, price ->
        ShopPreOrderDeliveryPricesRange(price.price, price.totalPriceFrom, prices.getOrNull(index + 1)?.totalPriceFrom)
    }
}
