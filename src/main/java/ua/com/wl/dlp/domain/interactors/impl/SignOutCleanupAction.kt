package ua.com.wl.dlp.domain.interactors.impl

import app.dispatch.AppDispatchers
import kotlinx.coroutines.withContext
import ua.com.wl.dlp.domain.interactors.events.AuthEvents

class SignOutCleanupAction(
    private val interactor: AuthInteractorImpl,
    private val clearDatabase: Boolean
) : suspend (Boolean) -> Unit {
    /**
     * The server status in p1 is ignored, so local data is cleared even when sign-out failed.
     */
    override suspend fun invoke(p1: Boolean) {
        // Clearing runs off the caller's thread; the event is posted only after every store is
        // cleared.
        withContext(AppDispatchers.defaultDispatcher) {
            if (clearDatabase) {
                interactor.database.clearTables()
            }
            interactor.authDataStore.clearDataStore()
            interactor.businessDataStore.clearDataStore()
            interactor.pagingKeysDataStore.clearDataStore()
        }
        interactor.events.post(
            AuthEvents.SessionEvent(AuthEvents.SessionEvent.FallbackType.SIGNED_OUT)
        )
    }
}
