/*
 * Retrofit endpoints for completed orders and pre-orders: paged lists of each, one of each by id,
 * and creating a pre-order, which answers with the same PreOrderDetails that fetching one does.
 */
package app.api

import app.data.request.preorder.PreOrderRequest
import app.api.response.PagedResponse
import app.api.response.SingleResponse
import app.api.response.order.preorder.PreOrder
import app.api.response.order.preorder.PreOrderDetails
import n.a.a.f.d.b.r.purchase.DetailedPurchase
import n.a.a.f.d.b.r.purchase.Purchase

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {


    /**
     * These paths have no leading slash, so Retrofit resolves them against the base URL's path
     * instead of starting at the host root.
     */
    @GET("api/mobile/v2/order/")
    suspend fun getOrders(@Query("page") page: Int?, @Query("page_size") pageSize: Int?): Response<SingleResponse<PagedResponse<Purchase>>>

    @GET("api/mobile/v2/pre-order/")
    suspend fun getPreOrders(@Query("page") page: Int?, @Query("page_size") pageSize: Int?): Response<SingleResponse<PagedResponse<PreOrder>>>

    @POST("api/mobile/v2/pre-order/")
    suspend fun createPreOrder(@Body preOrderRequest: PreOrderRequest): Response<SingleResponse<PreOrderDetails>>

    /**
     * The id fills the path, so 7 gives api/mobile/v2/pre-order/7/.
     */
    @GET("api/mobile/v2/pre-order/{pre_order_id}/")
    suspend fun getPreOrder(@Path("pre_order_id") preOrderId: Int): Response<SingleResponse<PreOrderDetails>>

    @GET("api/mobile/v2/order/{order_id}/")
    suspend fun getOrder(@Path("order_id") orderId: Int): Response<SingleResponse<DetailedPurchase>>
}
