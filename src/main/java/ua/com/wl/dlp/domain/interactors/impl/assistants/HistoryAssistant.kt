package ua.com.wl.dlp.domain.interactors.impl.assistants

import app.chain.dao.CachedCityDao
import app.events.NotificationsEvent
import app.profile.Profile
import ua.com.wl.dlp.data.db.UployalDatabase

class HistoryAssistant(
    private val database: UployalDatabase,
    private val eventsCallback: suspend (NotificationsEvent) -> Unit
) {

    private val dao: CachedCityDao
        get() = database.cartDao()

    suspend fun processUnreadNotificationsCount(count: Int, profileCache: Profile?) {
        val profile = profileCache ?: dao.getProfile() ?: return
        val updatedProfileCache = profile.copy(unreadNotificationsCount = count)
        dao.insertProfile(updatedProfileCache)
        if (profile.unreadNotificationsCount != count) {
            eventsCallback(NotificationsEvent.NotificationsCounterEvent(count))
        }
    }
}
