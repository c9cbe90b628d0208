/*
 * Writes order data from network responses into the Room order table. Each entry point works
 * inside a single withTransaction, so the reads and writes for one response are applied together.
 * The single-order and paged-list handlers share a pattern: the Boolean from deleteById picks
 * between an update built from the row fetched by id and an insert built from null. Paged results
 * also pass a position into the mapping, computed from the page number, page size and item index.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import app.extensions.calcPageOffset
import app.model.order.rate.OrderRate
import app.order.Order
import app.api.response.PagedResponse
import n.a.a.f.d.b.r.purchase.DetailedPurchase
import n.a.a.f.d.b.r.purchase.Purchase
import n.a.a.f.d.b.r.purchase.promotion.PromotionEntry
import app.extensions.toOrderCopy
import app.extensions.toOrderIndexed
import ua.com.wl.dlp.data.db.UployalDatabase

class OrdersAssistant(private val database: UployalDatabase) {
    companion object {
        /**
         * Shortens database.orderDao() calls for code inside this class.
         */
        private val UployalDatabase.orderDao get() = this.orderDao()
    }

    /**
     * Does nothing when the entry has no order or when deleteById returns false. Otherwise the row
     * fetched by id is copied with the entry's value and comment, then updated.
     */
    suspend fun processOrderRateResponse(rateResponse: PromotionEntry) {
        database.withTransaction {
            val orderDto = rateResponse.order ?: return@withTransaction
            if (!database.orderDao.deleteById(orderDto.id)) return@withTransaction

            val orderEntity = database.orderDao.getById(orderDto.id)
            if (orderEntity != null) {
                val orderRate = OrderRate(rateResponse.value, rateResponse.comment)
                // copyRated does not carry index, so it is set back from the fetched row before
                // the update.
                database.orderDao.update(orderEntity.copyRated(orderRate).also {
                    it.index = orderEntity.index
                })
            }
        }
    }

    suspend fun processOrderResponse(orderResponse: DetailedPurchase) {
        database.withTransaction {
            // A cached order is updated from its stored row; a new one is inserted, built from
            // null.
            when (database.orderDao.deleteById(orderResponse.id)) {
                // Within the transaction the calls run in this order: deleteById, then getById,
                // then update with the mapped copy.
                true ->
                    database.orderDao.update(
                        orderResponse.toOrderCopy(
                            database.orderDao.getById(
                                orderResponse.id
                            )
                        )
                    )
                false -> database.orderDao.insert(orderResponse.toOrderCopy(null))
            }
        }
    }

    suspend fun processOrdersResponse(pagedResponse: PagedResponse<Purchase>) {
        database.withTransaction {
            // A response missing either the page number or the page size writes nothing, not even
            // the clear below.
            val pageIndex = pagedResponse.pageNumber ?: return@withTransaction
            val pageSize = pagedResponse.pageSize ?: return@withTransaction

            // Only page 1 clears the table. A refresh from the first page therefore drops orders
            // the server no longer lists, while later pages such as page 2 add to the cached rows.
            if (pageIndex == 1) database.orderDao.deleteAll()
            pagedResponse.items.forEachIndexed { idx, order ->
                val requestPosition = calcPageOffset(pageIndex, pageSize, idx)
                when (database.orderDao.deleteById(order.id)) {
                    true -> database.orderDao.update(order.toOrderIndexed(requestPosition, database.orderDao.getById(order.id)))
                    false -> database.orderDao.insert(order.toOrderIndexed(requestPosition, null))
                }
            }
        }
    }
}

/**
 * Order is a Java class: the copy takes every field, with the new rate.
 */
private fun Order.copyRated(rate: OrderRate) = copy(
    id, openedAt, closedAt, moneyCashBack, bonusesCashBack, comment, rate, shop, staff, rsOrder,
    receipt, promotions
)
