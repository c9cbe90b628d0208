package ua.com.wl.presentation.screens.cart.ordering

import androidx.arch.core.util.Function
import app.databinding.card.Offer
import shop.preorder.PriceComparator
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import app.cart.CartStatus
import app.cart.Shop

class OrderingFragmentVM {

    /**
     * Maps a shop to the delivery price list shown in the form; yields null for any other delivery
     * type or a null shop.
     */
    class DeliveryOffersMapper :
        Function<Shop?, List<Offer>?> {

        // Sorted possible prices are only offered for delivery orders
        override fun apply(input: Shop?): List<Offer>? =
            if (input?.workingHours?.deliveryType == PreOrderDeliveryType.DELIVERY) {
                input.permissions?.preOrderDeliveryPossiblePrices
                    ?.sortedWith(PriceComparator())
            } else null
    }

    /**
     * Reads the cart's offers price, which stays null when the status carries none.
     */
    class OrderItemsMapper : Function<CartStatus, Float?> {

        override fun apply(input: CartStatus): Float? =
            input.offersPrice
    }
}
