/*
 * Consumer profile and business endpoints: business info, profile read and update, QR code, group,
 * ranks and activating an invite code.
 */
package app.api

import app.data.request.invite.InviteRequest
import app.data.request.profile.ProfileRequest
import app.api.response.ListResponse
import app.api.response.PagedResponse
import app.api.response.SingleResponse
import app.api.response.business.BusinessInfoResponse
import app.data.invite.InviteResponse
import app.profile.response.ProfileResponse
import app.profile.response.QrCodeResponse
import app.rank.response.RankResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface ReferralApi {

    /**
     * Business info carries Unauthorized: permit, the only call here that does.
     */
    @GET("/api/mobile/v2/business/info/")
    @Headers("Unauthorized: permit")
    suspend fun getBusinessInfo(): Response<SingleResponse<BusinessInfoResponse>>

    @GET("/api/mobile/v2/consumer/profile/")
    suspend fun getProfile(): Response<SingleResponse<ProfileResponse>>

    @GET("/api/mobile/v2/consumer/qr-code/")
    suspend fun getQrCode(): Response<SingleResponse<QrCodeResponse>>

    /**
     * The group list is parsed as ListResponse<Any>, so its items have no declared type.
     */
    @GET("/api/mobile/v2/consumer/group/")
    suspend fun getGroup(): Response<ListResponse<Any>>

    /**
     * Ranks come as a bare PagedResponse with no SingleResponse wrapper; a null language omits the
     * parameter.
     */
    @GET("/api/mobile/v2/rank/")
    suspend fun getRanks(@Query("language") language: String?): Response<PagedResponse<RankResponse>>

    @PATCH("/api/mobile/v2/consumer/profile/")
    suspend fun updateProfile(@Body profileRequest: ProfileRequest?): Response<SingleResponse<ProfileResponse>>

    @POST("/api/mobile/v2/consumer/refer-lead/")
    suspend fun activateInviteCode(@Body inviteRequest: InviteRequest): Response<SingleResponse<InviteResponse>>

}
