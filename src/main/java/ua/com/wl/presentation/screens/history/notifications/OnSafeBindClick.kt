/*
 * Passes the item to the adapter's optional click callback, and does nothing when no callback is
 * set.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.view.View
import app.notification.dto.NotificationResponse
import app.notifications.history.ui.NotificationsHistoryAdapter

internal fun View.onSafeBindClick(
    item: NotificationResponse,
    adapter: NotificationsHistoryAdapter
) {
    adapter.onItemClick?.invoke(item)
}
