/*
 * Wraps order, pre-order and rating HTTP calls into Result values, unwrapping the result field of
 * the order and pre-order responses. Successful non-null order and rating payloads are handed to
 * an assistant that shares the local database. The order list pages through a Pager that reads the
 * order table, while pre-orders page through a network paging source built on this class. Rating
 * calls use the first API; all other calls use the second.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.OrderApi
import app.api.OrderRateApi
import app.api.error.ApiErrorMapper
import app.data.request.preorder.PreOrderRequest
import app.data.request.rating.RateOrderRequest
import app.api.response.PagedResponse
import n.a.a.f.d.b.r.purchase.DetailedPurchase
import n.a.a.f.d.b.r.purchase.Purchase
import n.a.a.f.d.b.r.purchase.promotion.PromotionEntry
import n.a.a.f.d.b.r.purchase.promotion.PromotionWithOrder
import app.api.response.order.preorder.PreOrder
import app.api.response.order.preorder.PreOrderDetails
import app.order.Order
import app.data.repository.StoreRepository
import app.pagination.mediator.SimplePagingMediator
import app.paging.shop.ShopPagingSource
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.exceptions.api.orders.pre_order.PreOrderCreationException
import ua.com.wl.dlp.domain.interactors.impl.assistants.OrdersAssistant

class OrdersInteractorImpl(
    errorsMapper: ApiErrorMapper,
    private val apiV1: OrderRateApi,
    private val apiV2: OrderApi,
    private val database: UployalDatabase,
    private val pagingKeysDataStore: PagingKeysDataStore
) : UseCase(errorsMapper), StoreRepository {

    /**
     * The assistant shares this class's database instance, so whatever it writes is in the same
     * order table that ordersPagingData and observeOrder read.
     */
    private val ordersAssistant: OrdersAssistant =
        OrdersAssistant(database)

    override suspend fun loadPreOrder(preOrderId: Int): Result<PreOrderDetails?> =
        callApi { apiV2.getPreOrder(preOrderId) }
            .map { response ->
                response?.result
            }

    override suspend fun loadOrders(pageNumber: Int, countPerPage: Int): Result<PagedResponse<Purchase>?> =
        callApi {
            apiV2.getOrders(pageNumber, countPerPage)
        }.map { response ->
            response?.result
        }.sOnSuccess {
            // Only a non-null page is persisted; a null result still counts as success but writes
            // nothing locally.
            if (it != null) ordersAssistant.processOrdersResponse(it)
        }

    /**
     * The list is read only from the order table's paging source; the mediator gets this
     * interactor and the key store, and both it and the Pager start from the same page number.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun ordersPagingData(
        page: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<Order>> =
        Pager(
            config = pagingConfig,
            initialKey = page,
            remoteMediator = SimplePagingMediator(page, this, pagingKeysDataStore),
            pagingSourceFactory = { database.orderDao().pagingSource() }
        ).flow

    override suspend fun loadPreOrders(
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<PreOrder>?> =
        callApi { apiV2.getPreOrders(pageNumber, countPerPage) }.map { response ->
            response?.result
        }

    /**
     * There is no mediator or database here, so pre-order pages are never cached; ShopPagingSource
     * receives this interactor as its loader.
     */
    override fun preOrdersPagingData(
        page: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<PreOrder>> =
        Pager(
            config = pagingConfig,
            initialKey = page,
            pagingSourceFactory = { ShopPagingSource(this) }
        ).flow

    override suspend fun loadOrder(orderId: Int): Result<DetailedPurchase?> =
        callApi { apiV2.getOrder(orderId) }.map {
            it?.result
        }.sOnSuccess {
            if (it != null) ordersAssistant.processOrderResponse(it)
        }

    override suspend fun createPreOrder(request: PreOrderRequest): Result<PreOrderDetails?> =
        callApi({ apiV2.createPreOrder(request) }, ::PreOrderCreationException).map { response ->
            response?.result
        }

    /**
     * Reads straight from the database with no network call, so it emits only rows written
     * locally, such as those stored by loadOrder.
     */
    override fun observeOrder(orderId: Int): Flow<Order> = database.orderDao().observePages(orderId)

    override suspend fun rateOrder(orderId: Int, request: RateOrderRequest): Result<PromotionEntry?> =
        callApi { apiV1.rateOrder(orderId, request) }.sOnSuccess {
            if (it != null) ordersAssistant.processOrderRateResponse(it)
        }

    /**
     * Not an override, so it is reachable only through this concrete class, not through
     * StoreRepository.
     */
    suspend fun loadLastOrderRate(): Result<PromotionWithOrder?> =
        callApi {
            apiV1.getLastOrderRate()
        }.sOnSuccess {
            if (it != null) ordersAssistant.processOrderRateResponse(it)
        }

    override suspend fun loadOrderRate(orderId: Int): Result<PromotionWithOrder?> =
        callApi {
            apiV1.getOrderRate(orderId)
        }.sOnSuccess {
            if (it != null) ordersAssistant.processOrderRateResponse(it)
        }

    internal suspend fun fetchOrder(orderId: Int): Order =
        trySql {
            database.orderDao().deleteById(orderId)
            callUnsafeSelect { database.orderDao().getById(orderId) }
        }
}
