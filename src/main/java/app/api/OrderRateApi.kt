/*
 * Reads and submits the consumer's order ratings on v1 endpoints: the last order's rating, a given
 * order's rating, and a PATCH that sets it.
 */
package app.api

import app.data.request.rating.RateOrderRequest
import n.a.a.f.d.b.r.purchase.promotion.PromotionEntry
import n.a.a.f.d.b.r.purchase.promotion.PromotionWithOrder

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface OrderRateApi {


    @GET("api/mobile/v1/consumer/last-order-rate/")
    suspend fun getLastOrderRate(): Response<PromotionWithOrder>

    @GET("api/mobile/v1/consumer/order-rates/{order_id}/")
    suspend fun getOrderRate(@Path("order_id") orderId: Int): Response<PromotionWithOrder>

    /**
     * The order id goes in the path and the rating in the body; the answer is a PromotionEntry,
     * not the PromotionWithOrder the reads return.
     */
    @PATCH("api/mobile/v1/consumer/order-rates/{order_id}/")
    suspend fun rateOrder(@Path("order_id") orderId: Int, @Body rateOrderRequest: RateOrderRequest): Response<PromotionEntry>
}
