/*
 * Retrofit endpoints for coupons: a paged list, one coupon by id, and a wallet pass for one
 * coupon's barcode, each wrapped in SingleResponse.
 */
package app.api

import app.api.response.PagedResponse
import app.api.response.SingleResponse
import app.data.coupon.CouponResponse
import app.data.coupon.CouponWalletResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponApi {


    @GET("/api/mobile/v2/coupon/")
    suspend fun getCoupons(@Query("page") page: Int?, @Query("page_size") pageSize: Int?): Response<SingleResponse<PagedResponse<CouponResponse>>>

    @GET("/api/mobile/v2/coupon/{coupon_id}/")
    suspend fun getCoupon(@Path("coupon_id") couponId: Int): Response<SingleResponse<CouponResponse>>


    /**
     * Retrofit percent-encodes the barcode as a path value, so a '/' in it becomes %2F rather than
     * a new segment.
     */
    @GET("/api/mobile/v2/coupon/{coupon_id}/gpay/{coupon_barcode}/")
    suspend fun getGpayCoupon(@Path("coupon_id") couponId: Int,
                              @Path("coupon_barcode") barcode: String): Response<SingleResponse<CouponWalletResponse>>
}
