/*
 * Lists the business's cities page by page under Unauthorized: permit; ShopApi extends this
 * interface, so shop clients get it too.
 */
package app.api

import app.api.response.PagedResponse
import app.api.response.SingleResponse
import app.data.coupon.shop.CityDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface CityApi {


    @GET("/api/mobile/v2/business/city/")
    @Headers("Unauthorized: permit")
    suspend fun getCities(@Query("page") page: Int?, @Query("page_size") pageSize: Int?): Response<SingleResponse<PagedResponse<CityDto>>>
}
