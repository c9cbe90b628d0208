package shared.lib.notifications.model

import android.app.NotificationManager
import androidx.core.app.NotificationCompat

/**
 * Importance of a notification channel, and the matching priority for notifications shown before
 * Android O.
 */
enum class Importance(val value: Int, val priority: Int) {
    DEFAULT(NotificationManager.IMPORTANCE_DEFAULT, NotificationCompat.PRIORITY_DEFAULT)
}
