/*
 * Keeps the cached profile's unread notifications counter in the database current and reports
 * changes through eventsCallback; processNotificationsRequest derives a count from a read request
 * and hands it, with its loaded profile, to processUnreadNotificationsCount.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import app.chain.dao.ProfileRankDao
import app.data.request.notifications.NotificationsReadRequest
import app.events.NotificationsEvent
import app.profile.Profile
import ua.com.wl.dlp.data.db.UployalDatabase

class HistoryAssistant(
    private val database: UployalDatabase,
    private val eventsCallback: suspend (NotificationsEvent) -> Unit
) {

    private val dao: ProfileRankDao
        get() = database.profileRankDao()

    suspend fun processUnreadNotificationsCount(count: Int, profileCache: Profile?) {
        // A passed profileCache skips the database read.
        val profile = profileCache ?: dao.getProfile() ?: return
        val updatedProfileCache = profile.copy(unreadNotificationsCount = count)
        dao.insertProfile(updatedProfileCache)
        // The event fires only when the count differs from the old value, though the profile is
        // saved either way.
        if (profile.unreadNotificationsCount != count) {
            eventsCallback(NotificationsEvent.NotificationsCounterEvent(count))
        }
    }

    /**
     * The notifications just marked read leave the cached unread counter, which stays at zero or
     * more.
     */
    suspend fun processNotificationsRequest(request: NotificationsReadRequest) {
        val profile = dao.getProfile() ?: return
        // E.g. 3 unread and 5 read items gives -2, stored as 0.
        val unread = (profile.unreadNotificationsCount ?: 0) - request.items.size
        processUnreadNotificationsCount(unread.coerceAtLeast(0), profile)
    }
}
