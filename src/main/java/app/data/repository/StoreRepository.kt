/*
 * Declares order and pre-order access: paging flows that start at a given page under a
 * PagingConfig, one-page loads, single loads and an observed order. It also creates pre-orders and
 * rates an order or reads its rating. Paging and observing use the Order model, while loads use
 * purchase and pre-order response types.
 */
package app.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.response.PagedResponse
import app.api.response.order.preorder.PreOrder
import app.api.response.order.preorder.PreOrderDetails
import app.data.request.preorder.PreOrderRequest
import app.data.request.rating.RateOrderRequest
import app.order.Order
import kotlinx.coroutines.flow.Flow
import n.a.a.f.d.b.r.purchase.DetailedPurchase
import n.a.a.f.d.b.r.purchase.Purchase
import n.a.a.f.d.b.r.purchase.promotion.PromotionEntry
import n.a.a.f.d.b.r.purchase.promotion.PromotionWithOrder
import ua.com.wl.dlp.domain.Result

/**
 * Orders and pre-orders of the consumer, and their rating.
 */
interface StoreRepository {

    /**
     * Pages the Order model, while loadOrders returns Purchase items for one page.
     */
    fun ordersPagingData(page: Int, pagingConfig: PagingConfig): Flow<PagingData<Order>>

    fun preOrdersPagingData(page: Int, pagingConfig: PagingConfig): Flow<PagingData<PreOrder>>

    /**
     * The rating result is a PromotionEntry, whereas loadOrderRate returns a PromotionWithOrder
     * for the same order id.
     */
    suspend fun rateOrder(orderId: Int, request: RateOrderRequest): Result<PromotionEntry?>

    suspend fun loadOrderRate(orderId: Int): Result<PromotionWithOrder?>

    fun observeOrder(orderId: Int): Flow<Order>

    suspend fun loadPreOrder(preOrderId: Int): Result<PreOrderDetails?>

    suspend fun loadOrder(orderId: Int): Result<DetailedPurchase?>

    suspend fun loadOrders(pageNumber: Int, countPerPage: Int): Result<PagedResponse<Purchase>?>

    suspend fun loadPreOrders(pageNumber: Int, countPerPage: Int): Result<PagedResponse<PreOrder>?>

    /**
     * The created pre-order comes back as PreOrderDetails, the same type loadPreOrder returns.
     */
    suspend fun createPreOrder(request: PreOrderRequest): Result<PreOrderDetails?>
}
