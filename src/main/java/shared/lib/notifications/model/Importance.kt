package shared.lib.notifications.model

import android.app.NotificationManager

/**
 * Importance of a notification channel.
 */
enum class Importance(val value: Int) {
    DEFAULT(NotificationManager.IMPORTANCE_DEFAULT)
}
