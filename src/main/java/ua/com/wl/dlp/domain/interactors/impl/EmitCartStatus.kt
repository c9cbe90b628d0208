package ua.com.wl.dlp.domain.interactors.impl

import androidx.preference.R.layout
import app.dispatch.AppDispatchers
import app.cart.CartStatus
import app.main.base.feature.parseFloatOrZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType

internal class EmitCartStatus(val shopId: Int?, private val impl: CartInteractorImpl) {
    suspend operator fun CoroutineScope.invoke() = impl.cartStatusFlow.emit(
            if (shopId == null) {
                // With no shop selected, a placeholder status with cart id -1 and zero count and
                // price is emitted.
                CartStatus(cartId = -1, count = 0, price = 0F)
            } else {
                layout.x(impl.database) {
                    val items = impl.cartItemDao.loadItemsForCheck(shopId)
                    CartStatus(
                            cartId = shopId,
                            count = withContext(AppDispatchers.mainDispatcher) {
                                // Count is the number of cart lines, not the sum of their
                                // quantities.
                                items.size
                            },
                            price = withContext(AppDispatchers.mainDispatcher) {
                                items.fold(0F) { count, item ->
                                    // discounted price when a promotion applies, else the price for the variant's type
                                    val price = when {
                                        // A missing variant or unparseable discount price counts
                                        // as zero.
                                        item.hasDiscountPromotion() -> item.variant?.discountPrice.parseFloatOrZero()

                                        else -> when (item.variant?.type) {
                                            // The variant is non-null here, because a null variant
                                            // has a null type and falls to the zero branch.
                                            OfferVariantType.PRODUCT -> item.variant!!.productPrice.parseFloatOrZero()
                                            OfferVariantType.TRADE_ITEM -> item.variant!!.tradeItemPriceInMoney.parseFloatOrZero()
                                            else -> 0F
                                        }
                                    }
                                    // Each line adds sortOrder times its unit price, so sortOrder
                                    // acts as the quantity: 3 units at 2.5 add 7.5.
                                    count + (item.sortOrder * price)
                                }
                            }
                    )
                }
            }
    )
}
