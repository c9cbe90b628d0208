/*
 * Older v1 consumer endpoints: sending feedback and reading one rank in a given locale, both with
 * unwrapped bodies.
 */
package app.api

import app.data.request.feedback.FeedbackRequest
import app.api.response.feedback.FeedbackResponse
import app.rank.response.RankResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FeedbackApi {

    @POST("/api/mobile/v1/consumer/feedback/")
    suspend fun sendFeedback(@Body feedbackRequest: FeedbackRequest): Response<FeedbackResponse>

    /**
     * A null locale makes Retrofit throw IllegalArgumentException before any request is built.
     */
    @GET("/api/mobile/v1/consumer/ranks/{id}/language/{locale}/")
    suspend fun getRankByLocale(@Path("id") id: Int, @Path("locale") locale: String?): Response<RankResponse>

}
