/*
 * Records an offer view and adds or removes a favorite offer; the same v1 path takes POST to add
 * and DELETE to remove.
 */
package app.api

import app.api.response.StatusResponse
import n.a.a.f.d.b.r.balancechange.BalanceChangeResponse

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface OfferViewApi {


    /**
     * A view answers with a BalanceChangeResponse, as a news view does.
     */
    @POST("/api/mobile/v1/consumer/offers/{offer_id}/view/")
    suspend fun viewOffer(@Path("offer_id") offerId: Int): Response<BalanceChangeResponse>

    @POST("/api/mobile/v1/consumer/favorite-offers/{offer_id}/")
    suspend fun addFavoriteOffer(@Path("offer_id") offerId: Int): Response<StatusResponse>

    @DELETE("/api/mobile/v1/consumer/favorite-offers/{offer_id}/")
    suspend fun removeFavoriteOffer(@Path("offer_id") offerId: Int): Response<StatusResponse>
}
