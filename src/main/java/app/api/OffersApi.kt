/*
 * Retrofit endpoints for offers: a filtered paged list, one offer, and the offer summaries of a
 * shop's rubrics.
 */
package app.api

import app.api.response.PagedResponse
import app.api.response.SingleResponse
import n.a.a.f.d.b.r.offer.Offer
import n.a.a.f.d.b.r.offer.OfferSummary
import n.a.a.f.d.b.r.offer.PerViewOffer

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OffersApi {

    /**
     * Every filter defaults to null and Retrofit drops null query parameters, so getOffers(cityId
     * = 3, isPromo = true) requests /api/mobile/v2/offer/?city=3&is_promo=true and only the given
     * filters are sent.
     */
    @GET("/api/mobile/v2/offer/")
    suspend fun getOffers(@Query("city") cityId: Int? = null, @Query("shop") shopId: Int? = null, @Query("promotion") promotionId: Int? = null, @Query("chain") chainId: Int? = null, @Query("rubric") rubricId: Int? = null, @Query("is_promo") isPromo: Boolean? = null, @Query("is_novelty") isNew: Boolean? = null, @Query("in_favourite") inFavourite: Boolean? = null, @Query("query") query: String? = null, @Query("page") page: Int? = null, @Query("page_size") perPage: Int? = null): Response<SingleResponse<PagedResponse<Offer>>>

    /**
     * shopId is optional; null sends no shop parameter.
     */
    @GET("/api/mobile/v2/offer/{offer_id}/")
    suspend fun getOffer(@Path("offer_id") offerId: Int, @Query("shop") shopId: Int?): Response<SingleResponse<PerViewOffer>>

    @GET("/api/mobile/v2/rubric/consumer/shops/{shop_id}/")
    suspend fun getRubricShops(@Path("shop_id") shopId: Int, @Query("language") language: String?, @Query("page") page: Int?, @Query("page_size") pageSize: Int?): Response<SingleResponse<PagedResponse<OfferSummary>>>
}
