/*
 * Declares the suspend operations for verification, validation and SMS codes, authentication,
 * signing in and up, token refresh and migration, sign-out, profile deletion and card status. Each
 * wraps its outcome in a Result, and the payload may be null wherever the response type is
 * nullable. As an EventFlow of AuthEvents, the repository also lets observers collect
 * authentication events.
 */
package app.data.repository

import app.api.request.AuthRequest
import app.api.request.CardsStatusRequest
import app.api.request.SignInRequest
import app.api.request.SignUpRequest
import app.api.request.SmsCodeRequest
import app.api.response.auth.AuthResponse
import app.api.response.auth.CardsStatusResponse
import app.api.response.auth.SignResponse
import app.api.response.auth.TokenResponse
import app.events.flow.EventFlow
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.events.AuthEvents
import app.api.request.MigrateTokenRequest

/**
 * Authentication repository.
 */
interface AuthRepository : EventFlow<AuthEvents> {

    suspend fun verification(): Result<TokenResponse?>

    suspend fun sendValidationCode(): Result<Boolean>

    suspend fun authentication(request: AuthRequest): Result<AuthResponse?>

    /**
     * The request and the app version are sent together; the version goes to the device
     * registration.
     */
    suspend fun signIn(request: SignInRequest, appVersion: String): Result<SignResponse?>

    /**
     * The app version travels apart from the sign-up request.
     */
    suspend fun signUp(request: SignUpRequest, appVersion: String): Result<SignResponse?>

    suspend fun deleteProfile(code: String): Result<Boolean>

    suspend fun requestSmsCode(request: SmsCodeRequest): Result<Boolean>

    suspend fun signOut(clearDatabase: Boolean): Result<Boolean>

    /**
     * refreshToken, migrateToken and verification all yield the same nullable TokenResponse type.
     */
    suspend fun refreshToken(): Result<TokenResponse?>

    suspend fun cardsStatus(request: CardsStatusRequest): Result<CardsStatusResponse?>

    /**
     * Takes its own request type, while refreshToken takes no argument at all.
     */
    suspend fun migrateToken(request: MigrateTokenRequest): Result<TokenResponse?>
}
