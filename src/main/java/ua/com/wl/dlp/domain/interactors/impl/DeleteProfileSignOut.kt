package ua.com.wl.dlp.domain.interactors.impl

import kotlinx.coroutines.withContext
import app.dispatch.AppDispatchers
import ua.com.wl.dlp.domain.interactors.events.AuthEvents

internal class DeleteProfileSignOut(private val impl: AuthInteractorImpl) {

    // Wipes all locally stored user data once the profile was deleted, then signals the sign-out
    suspend operator fun invoke(shouldHandleResult: Boolean) {
        // When the caller chose not to handle the result, nothing is cleared and no event is sent.
        if (shouldHandleResult.not()) {
            return
        }

        // All four stores are cleared before the event, so listeners reacting to sign-out never
        // see leftover user data.
        withContext(AppDispatchers.defaultDispatcher) {
            impl.database.clear()
            impl.authDataStore.clearDataStore()
            impl.businessDataStore.clearDataStore()
            impl.pagingKeysDataStore.clearDataStore()
        }

        // Emitted after the wipe finishes, back on the caller's context.
        impl.events.emit(AuthEvents.SessionEvent(AuthEvents.SessionEvent.FallbackType.SIGNED_OUT))
    }
}
