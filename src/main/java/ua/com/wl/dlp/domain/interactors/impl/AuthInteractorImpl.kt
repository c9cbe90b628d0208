package ua.com.wl.dlp.domain.interactors.impl

import app.api.AuthApi
import app.api.error.ApiErrorMapper
import app.api.request.AuthRequest
import app.api.request.CardsStatusRequest
import app.api.request.DeleteProfileRequest
import app.api.request.DeviceInfoRequest
import app.api.request.SignInRequest
import app.api.request.SignUpRequest
import app.api.request.SmsCodeRequest
import app.api.request.TokenRequest
import app.api.response.auth.CardsStatusResponse
import app.api.response.auth.TokenResponse
import app.data.repository.AuthRepository
import app.dispatch.AppDispatchers
import app.events.Event
import app.events.flow.EventSharedFlow
import kotlinx.coroutines.withContext
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.dlp.domain.exceptions.api.auth.AuthException
import ua.com.wl.dlp.domain.interactors.events.AuthEvents
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import app.api.request.MigrateTokenRequest

/**
 * Every call goes through callApi with its failures mapped to AuthException, so they surface as a
 * Result instead of throwing. Members stay public so the stores and events can be reached from the
 * sign-out steps.
 */
internal class AuthInteractorImpl(

    /**
     * Errors Mapper
     */
    errorsMapper: ApiErrorMapper,

    /**
     * Auth V2 Api
     */
    val apiV2: AuthApi,

    /**
     * Database
     */
    val database: UployalDatabase,

    /**
     * Auth Data Store
     */
    val authDataStore: AuthDataStore,

    /**
     * Business Data Store
     */
    val businessDataStore: BusinessDataStore,

    /**
     * Paging Keys Data Store
     */
    val pagingKeysDataStore: PagingKeysDataStore
): UseCase(errorsMapper), AuthRepository {

    /**
     * Events Center
     */
    lateinit var eventsCenter: EventsCenter<Event>

    /** Events */
    val events = EventSharedFlow<AuthEvents>()

    /**
     * Every auth failure becomes an AuthException carrying the server's error type as message and
     * the original cause.
     */
    private val authErrors: (String?, Throwable?) -> ApiException = { message, cause ->
        AuthException(message, cause)
    }

    override suspend fun authentication(request: AuthRequest) = callApi(
        { apiV2.checkRegistration(request) }, authErrors
    ).map { it?.result }

    /**
     * Tokens are saved first; the device is registered only after a successful sign-in, and a
     * failed registration does not fail the sign-in.
     */
    override suspend fun signIn(request: SignInRequest, appVersion: String) = callApi(
        { apiV2.requestToken(request) }, authErrors
    ).map { it?.result }
        .onSuccess { saveTokens(it?.token, it?.refreshToken) }
        .sOnEach { signedIn -> if (signedIn) registerDevice(appVersion) }

    /**
     * Mirrors signIn: tokens are stored first, then the device is registered.
     */
    override suspend fun signUp(request: SignUpRequest, appVersion: String) = callApi(
        { apiV2.register(request) }, authErrors
    ).map { it?.result }
        .onSuccess { saveTokens(it?.token, it?.refreshToken) }
        .sOnEach { signedUp -> if (signedUp) registerDevice(appVersion) }

    /**
     * Local data is cleared only after the server accepts the deletion; a failed call leaves the
     * database intact.
     */
    override suspend fun deleteProfile(code: String) = callApi(
        { apiV2.deleteProfile(DeleteProfileRequest(code)) }, authErrors
    ).map { it?.isOk == true }
        .sOnSuccess { deleted -> if (deleted) clearSession(clearDatabase = true) }

    /**
     * The server status is ignored for the local part, so local data is cleared even when the
     * sign-out call failed.
     */
    override suspend fun signOut(clearDatabase: Boolean) = callApi(
        { apiV2.logOut() }, authErrors
    ).map { it?.isOk == true }
        .sOnEach { clearSession(clearDatabase) }

    override suspend fun requestSmsCode(request: SmsCodeRequest) = callApi(
        { apiV2.requestCode(request) }, authErrors
    ).map { it?.isOk == true }

    /**
     * Reads the stored access token before the call; a successful verification overwrites the
     * stored pair.
     */
    override suspend fun verification() = TokenRequest(authDataStore.getAuthToken()).let { request ->
        callApi({ apiV2.verifyToken(request) }, authErrors)
            .map { it?.result }
            .onSuccess { saveTokens(it?.token, it?.refreshToken) }
    }

    override suspend fun sendValidationCode() = callApi(
        { apiV2.deleteProfileCode() }, authErrors
    ).map { it?.isOk == true }

    /**
     * Same flow as verification, but sends the stored refresh token; on failure the stored tokens
     * stay untouched.
     */
    override suspend fun refreshToken() = TokenRequest(authDataStore.getRefreshToken()).let { request ->
        callApi({ apiV2.refreshToken(request) }, authErrors)
            .map { it?.result }
            .onSuccess { saveTokens(it?.token, it?.refreshToken) }
            // A refresh the backend refuses ends the session: the app returns to phone entry.
            .onFailure { if (it is AuthException) events.tryEmit(AuthEvents.SessionEvent(AuthEvents.SessionEvent.FallbackType.TOKEN_EXPIRED)) }
    }

    override suspend fun cardsStatus(request: CardsStatusRequest): Result<CardsStatusResponse?> {
        // Unwraps the response body to its result, so an empty body gives a successful null.
        return callApi({ apiV2.checkBarcode(request) }, authErrors)
            .map { it?.result }
    }

    /**
     * The token is stored only on success; a null result still overwrites the stored token with
     * null.
     */
    override suspend fun migrateToken(request: MigrateTokenRequest): Result<TokenResponse?> =
        callApi({ apiV2.migrateToken(request) }, authErrors)
            .map { it?.result }
            .onSuccess { response ->
                authDataStore.setAuthToken(response?.token)
            }

    /**
     * A null token writes null into both slots, clearing the stored pair.
     */
    private fun saveTokens(token: String?, refreshToken: String?) {
        authDataStore.setAuthToken(token)
        authDataStore.setRefreshToken(refreshToken)
    }

    /**
     * Only the app version is sent; the other fields keep their defaults.
     */
    private suspend fun registerDevice(appVersion: String) {
        callApi({ apiV2.registerDevice(DeviceInfoRequest(null, appVersion, null, null, 13)) })
    }

    /**
     * Clearing runs off the caller's thread; the event is posted only after every store is
     * cleared, so listeners never see leftover user data.
     */
    private suspend fun clearSession(clearDatabase: Boolean) {
        withContext(AppDispatchers.ioDispatcher) {
            if (clearDatabase) {
                database.clearAllTables()
            }
            authDataStore.clearDataStore()
            businessDataStore.clearDataStore()
            pagingKeysDataStore.clearDataStore()
        }
        events.tryEmit(AuthEvents.SessionEvent(AuthEvents.SessionEvent.FallbackType.SIGNED_OUT))
    }

    override fun asFlow() = events.asFlow()

    override suspend fun collect(collector: suspend (AuthEvents) -> Unit) = events.collect(collector)
}
