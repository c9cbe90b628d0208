package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.data.database.AppDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.AuthInteractor
import app.api.AuthApi
import app.api.request.CardsStatusRequest
import app.core.base.infra.network.api.request.auth.TokenResponse
import app.api.response.auth.CardsStatusResponse
import app.core.base.infra.network.api.response.auth.MigrateTokenResponse
import app.events.flow.EventFlow

/**
 * Members stay public so helpers like DeleteProfileSignOut can reach the stores and events.
 */
internal class AuthInteractorImpl(
    val apiV2: AuthApi,
    val database: AppDatabase,
    val authDataStore: AuthDataStore,
    val businessDataStore: BusinessDataStore,
    val pagingKeysDataStore: PagingKeysDataStore,
    val events: EventFlow
) : UseCase(), AuthInteractor {

    override suspend fun cardsStatus(request: CardsStatusRequest): Result<CardsStatusResponse?> {
        // Unwraps the response body to its result, so an empty body gives a successful null.
        return safely({ apiV2.checkBarcode(request) }, AuthenticationErrorMapper)
            .map { it?.result }
    }

    /**
     * The token is stored only on success; a null result still overwrites the stored token with
     * null.
     */
    override suspend fun migrateToken(request: TokenResponse): Result<MigrateTokenResponse?> =
        safely({ apiV2.migrateToken(request) }, AuthenticationErrorMapper)
            .map { it?.result }
            .onSuccess { response ->
                authDataStore.setAuthToken(response?.token)
            }
}
