/*
 * Forwards a notifications read request to the history repository and returns its Boolean result
 * unchanged.
 */
package ua.com.wl.presentation.screens.history.notifications

import app.data.request.notifications.NotificationsReadRequest
import ua.com.wl.dlp.domain.Result

internal suspend fun NotificationsHistoryFragmentVM.markNotificationAsRead(
    request: NotificationsReadRequest
): Result<Boolean> = historyInteractor.markNotificationsAsRead(request)
