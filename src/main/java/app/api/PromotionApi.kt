/*
 * Fetches promotions, either one by id or a filtered paged list.
 */
package app.api

import app.api.response.PagedResponse
import app.api.response.SingleResponse
import app.api.response.promotion.PromotionItem

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionApi {


    /**
     * Unlike the list, a single promotion comes back bare, not wrapped in SingleResponse.
     */
    @GET("/api/mobile/v2/promotion/{promo_id}/")
    suspend fun getPromotion(@Path("promo_id") promoId: Int): Response<PromotionItem>


    /**
     * Each null filter is left out of the query; string filters such as type, status and order_by
     * are sent exactly as given.
     */
    @GET("/api/mobile/v2/promotion/")
    suspend fun getPromotions(@Query("shop") shopId: Int?,
                              @Query("offer") offerId: Int?,
                              @Query("category") categoryId: Int?,
                              @Query("type") type: String?,
                              @Query("status") status: String?,
                              @Query("overall_type") overallType: String?,
                              @Query("order_by") orderBy: String?,
                              @Query("page") pageNumber: Int?,
                              @Query("page_size") countPerPage: Int?): Response<SingleResponse<PagedResponse<PromotionItem>>>
}
