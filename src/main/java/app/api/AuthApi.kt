/*
 * Retrofit endpoints of consumer sign-in and account: SMS code, token issue, verify, refresh and
 * migrate, registration check and sign-up, device info, log-out, profile deletion and barcode
 * check. Each is a suspend call returning Retrofit's Response, so a non-2xx status comes back as
 * an unsuccessful Response with a null body rather than an exception, while network and parsing
 * failures still throw. Retrofit adds the fixed header Unauthorized: permit to every request of
 * the methods that carry it, and to no others.
 */
package app.api

import app.api.request.AuthRequest
import app.api.request.CardsStatusRequest
import app.api.request.DeleteProfileRequest
import app.api.request.DeviceInfoRequest
import app.api.request.MigrateTokenRequest
import app.api.request.SignInRequest
import app.api.request.SignUpRequest
import app.api.request.SmsCodeRequest
import app.api.request.TokenRequest
import app.api.response.SingleResponse
import app.api.response.StatusResponse
import app.api.response.auth.AuthResponse
import app.api.response.auth.CardsStatusResponse
import app.api.response.auth.SignResponse
import app.api.response.auth.TokenResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST

interface AuthApi {

    @POST("/api/mobile/v2/consumer/auth/code/")
    @Headers("Unauthorized: permit")
    suspend fun requestCode(@Body smsCodeRequest: SmsCodeRequest): Response<StatusResponse>

    /**
     * Issuing a token and registering both answer with a SignResponse, while verify, refresh and
     * migrate answer with a TokenResponse.
     */
    @POST("/api/mobile/v2/consumer/auth/token/")
    @Headers("Unauthorized: permit")
    suspend fun requestToken(@Body signInRequest: SignInRequest): Response<SingleResponse<SignResponse>>

    @POST("/api/mobile/v2/consumer/auth/token/verify/")
    @Headers("Unauthorized: permit")
    suspend fun verifyToken(@Body tokenRequest: TokenRequest): Response<SingleResponse<TokenResponse>>

    @POST("/api/mobile/v2/consumer/auth/token/refresh/")
    @Headers("Unauthorized: permit")
    suspend fun refreshToken(@Body tokenRequest: TokenRequest): Response<SingleResponse<TokenResponse>>

    /**
     * Unlike the other token calls, migration is sent without the Unauthorized: permit header.
     */
    @POST("/api/mobile/v2/consumer/auth/token/migrate/")
    suspend fun migrateToken(@Body tokenRequest: MigrateTokenRequest): Response<SingleResponse<TokenResponse>>

    @POST("/api/mobile/v2/consumer/registration/check/")
    @Headers("Unauthorized: permit")
    suspend fun checkRegistration(@Body authRequest: AuthRequest): Response<SingleResponse<AuthResponse>>

    @POST("/api/mobile/v2/consumer/registration/")
    @Headers("Unauthorized: permit")
    suspend fun register(@Body signUpRequest: SignUpRequest): Response<SingleResponse<SignResponse>>

    @PATCH("/api/mobile/v2/consumer/device/")
    suspend fun registerDevice(@Body deviceInfoRequest: DeviceInfoRequest): Response<StatusResponse>

    @POST("/api/mobile/v2/consumer/auth/log-out/")
    suspend fun logOut(): Response<StatusResponse>

    /**
     * These two paths have no leading slash, so Retrofit resolves them against the base URL's path
     * instead of starting at the host root.
     */
    @POST("api/mobile/v2/consumer/profile/delete/")
    suspend fun deleteProfile(@Body deleteProfileRequest: DeleteProfileRequest): Response<StatusResponse>

    @POST("api/mobile/v2/consumer/profile/delete/code/")
    suspend fun deleteProfileCode(): Response<StatusResponse>

    @POST("/api/mobile/v2/consumer/registration/barcode/check/")
    @Headers("Unauthorized: permit")
    suspend fun checkBarcode(@Body authBarcode: CardsStatusRequest): Response<SingleResponse<CardsStatusResponse>>
}
