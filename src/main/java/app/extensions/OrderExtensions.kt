/*
 * Maps purchase responses, with their nested receipt and promotion DTOs, into the stored Order
 * model. A list Purchase has no staff, receipt or promotions, so those, and a missing rating, come
 * from the order cached before. A DetailedPurchase supplies them itself but keeps the cached
 * order's list index. Promotion types move from the response enum to the storage enum by constant
 * name.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import app.model.order.OrderShop
import app.model.order.OrderStaffMember
import app.model.order.RsOrder
import app.model.order.criteria.DateRange
import app.model.order.criteria.PromotionCriteria
import app.model.order.promotion.OrderPromotion
import app.model.order.rate.OrderRate
import app.model.order.receipt.OrderReceipt
import app.model.order.receipt.product.OrderProduct
import app.model.order.receipt.product.OrderProductCategory
import app.model.order.receipt.product.OrderProductItem
import app.model.order.receipt.trade.OrderOffer
import app.model.order.receipt.trade.OrderTradeItem
import app.order.Order
import app.order.promotion.OrderPromotionDto
import app.order.receipt.OrderReceiptDto
import n.a.a.f.d.b.r.purchase.DetailedPurchase
import n.a.a.f.d.b.r.purchase.Purchase
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType

/**
 * A null type gives null. A name that PromotionType lacks makes valueOf throw
 * IllegalArgumentException instead of returning null.
 */
fun toPromotionType(type: PromotionTypeEnum?): PromotionType? {
    return type?.let { PromotionType.valueOf(it.name) }
}

/**
 * An order of the orders list, at its position in the whole list; the parts only the order
 * details carry (staff, receipt, promotions) are kept from the cached row. The order's
 * [Order.comment] slot holds its closing date, which the receipt formats as its date line.
 */
fun Purchase.toOrderIndexed(index: Int, previous: Order?): Order = Order(
    id, openedAt, closedAt, cashBackAmountInBonusesMoney, cashBackAmountInBonuses,
    closedAt, rating?.let { OrderRate(it.value, it.comment) } ?: previous?.rate,
    shop?.let { OrderShop(it.id, it.name, it.address, it.logo) },
    previous?.staff,
    rsOrder?.let { RsOrder(it.rsOrderId, it.rsPriceInMoney, it.rsPriceInBonuses, it.rsChangeInBonuses, it.rsChangeInMoney) },
    previous?.receipt, previous?.promotions
).also { it.index = index }

/**
 * An order with its details; a cached order keeps its list position.
 */
fun DetailedPurchase.toOrderCopy(previous: Order?): Order = Order(
    id, openedAt, closedAt, cashBackAmountInBonusesMoney, cashBackAmountInBonuses, closedAt,
    rating?.let { OrderRate(it.value, it.comment) } ?: previous?.rate,
    shop?.let { OrderShop(it.id, it.name, it.address, it.logo) },
    staffMember?.let { OrderStaffMember(it.id, it.fullName) },
    rsOrder?.let { RsOrder(it.rsOrderId, it.rsPriceInMoney, it.rsPriceInBonuses, it.rsChangeInBonuses, it.rsChangeInMoney) },
    receipt?.toOrderReceipt(), promotions?.map { it.toOrderPromotion() }
).also { it.index = previous?.index ?: it.index }

/**
 * Copies the receipt totals as given and rebuilds each trade item with its related offer, and each
 * product item with its product and category. A null list stays null rather than becoming empty,
 * and null nested objects stay null.
 */
fun OrderReceiptDto.toOrderReceipt(): OrderReceipt = OrderReceipt(
    totalPriceInMoney, totalPriceInBonuses, totalPriceInBonusesMoney, totalPrice, discountTotalPrice,
    tradeItems?.map { item ->
        OrderTradeItem(
            item.id, item.priceInMoney, item.priceInBonuses, item.quantityInMoney, item.quantityInBonuses,
            item.totalPriceInMoney, item.totalPriceInBonuses, item.totalPriceInBonusesMoney,
            item.relatedOffer?.let { OrderOffer(it.id, it.name, it.imageUrl) }
        )
    },
    items?.map { item ->
        OrderProductItem(
            item.price, item.quantity, item.totalPrice, item.discountPrice, item.discountTotalPrice,
            item.cashBackAmountInMoney, item.cashBackAmountInBonuses,
            item.product?.let { product ->
                OrderProduct(
                    product.id, product.name, product.price, product.imageUrl,
                    product.category?.let { OrderProductCategory(it.id, it.name) }
                )
            }
        )
    }
)

/**
 * Has the same shape as the offer promotion mapper but builds an OrderPromotion. Criteria are
 * rebuilt only when present, with a DateRange only when they carry dates.
 */
fun OrderPromotionDto.toOrderPromotion(): OrderPromotion = OrderPromotion(
    id, toPromotionType(type), name, percent,
    criteria?.let { criteria ->
        PromotionCriteria(criteria.datesRange?.let { DateRange(it.lower, it.upper) }, criteria.receiptTotalPrice)
    }
)
