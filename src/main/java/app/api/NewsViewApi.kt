/*
 * Posts that the consumer viewed a news item and reads the answer as a BalanceChangeResponse.
 */
package app.api

import n.a.a.f.d.b.r.balancechange.BalanceChangeResponse

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

interface NewsViewApi {

    @POST("/api/mobile/v1/consumer/news/{item_id}/view/")
    suspend fun viewNews(@Path("item_id") itemId: Int): Response<BalanceChangeResponse>
}
