/*
 * Wraps each authentication endpoint of the API in safeCall, with an identity error lambda, and
 * then reshapes the outcome. Token-bearing responses are reduced to their payload and stored
 * through authDataStore, while endpoints with no useful body are mapped to true. Sign-in, sign-up
 * and sign-out also emit an AuthEvents value into one shared event flow, which outside collectors
 * reach through asFlow or collect. Profile deletion clears the database tables after its call.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.api.AuthApi
import app.api.error.ApiErrorMapper
import app.api.request.AuthRequest
import app.api.request.DeleteProfileRequest
import app.api.request.SignInRequest
import app.api.request.SignUpRequest
import app.api.request.SmsCodeRequest
import app.api.request.TokenRequest
import app.data.repository.AuthRepository
import app.events.Event
import app.events.flow.EventFlow
import app.events.flow.EventSharedFlow
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.events.AuthEvents
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter

/**
 * errorsMapper is handed to UseCase only and is not kept as a field of this class.
 */
internal class AuthInteractorImpl(

    /**
     * Errors Mapper
     */
    errorsMapper: ApiErrorMapper,

    /**
     * Auth V2 Api
     */
    private val apiV2: AuthApi,

    /**
     * Database
     */
    private val database: UployalDatabase,

    /**
     * Auth Data Store
     */
    private val authDataStore: AuthDataStore,

    /**
     * Business Data Store
     */
    private val businessDataStore: BusinessDataStore,

    /**
     * Paging Keys Data Store
     */
    private val pagingKeysDataStore: PagingKeysDataStore
): UseCase(errorsMapper), AuthRepository, EventFlow<AuthEvents> {

    /**
     * Events Center
     */
    override lateinit var eventsCenter: EventsCenter<Event>

    /**
     * Returns the payload of the registration check as is, without saving tokens or emitting an
     * event.
     */
    override suspend fun authentication(request: AuthRequest) = safeCall(
        action = { apiV2.checkRegistration(request) },
        error = { it }
    ).map { it.payload }

    /**
     * The phone is never sent to the API and is used only inside the SignIn event, which is
     * chained after the tokens are saved.
     */
    override suspend fun signIn(request: SignInRequest, phone: String) = safeCall(
        action = { apiV2.requestToken(request) },
        error = { it }
    ).map { it.payload }
        .onSuccess { authDataStore.saveTokens(it) }
        .sOnEach { events.emit(AuthEvents.SignIn(phone)) }

    /**
     * The response body is discarded by mapping to true, and clearAllTables is chained after that
     * mapping.
     */
    override suspend fun deleteProfile(code: String) = safeCall(
        action = { apiV2.deleteProfile(DeleteProfileRequest(code)) },
        error = { it }
    ).map { true }
        .sOnEach { database.clearAllTables() }

    /**
     * enabled is not part of the request and is only carried by the SignOut event.
     */
    override suspend fun signOut(enabled: Boolean) = safeCall(
        action = { apiV2.logOut() },
        error = { it }
    ).map { true }
        .sOnEach { events.emit(AuthEvents.SignOut(enabled)) }

    override suspend fun requestSmsCode(request: SmsCodeRequest) = safeCall(
        action = { apiV2.requestCode(request) },
        error = { it }
    ).map { true }

    /**
     * As with signIn, code is not part of the request and only travels in the SignUp event,
     * chained after the tokens are saved.
     */
    override suspend fun signUp(request: SignUpRequest, code: String) = safeCall(
        action = { apiV2.register(request) },
        error = { it }
    ).map { it.payload }
        .onSuccess { authDataStore.saveTokens(it) }
        .sOnEach { events.emit(AuthEvents.SignUp(code)) }

    /**
     * The auth token is read once when the request is built, so the call checks the token stored
     * at that moment. Any tokens it returns replace the stored ones.
     */
    override suspend fun verification() = TokenRequest(authDataStore.authToken).let { request ->
        safeCall(
            action = { apiV2.verifyToken(request) },
            error = { it }
        ).map { it.payload }
            .onSuccess { authDataStore.saveTokens(it) }
    }

    override suspend fun sendValidationCode() = safeCall(
        action = { apiV2.deleteProfileCode() },
        error = { it }
    ).map { true }

    /**
     * The refresh token is likewise read before the call, and a successful payload overwrites the
     * stored tokens.
     */
    override suspend fun refreshToken() = TokenRequest(
        authDataStore.refreshToken()
    ).let { request ->
        safeCall(
            action = { apiV2.refreshToken(request) },
            error = { it }
        ).map { it.payload }
            .onSuccess { authDataStore.saveTokens(it) }
    }

    /** Events */
    private val events = EventSharedFlow<AuthEvents>()

    /**
     * Both asFlow and collect expose the same events instance.
     */
    override fun asFlow() = events.asFlow()

    override suspend fun collect(collector: suspend (AuthEvents) -> Unit) = events.collect(collector)
}
