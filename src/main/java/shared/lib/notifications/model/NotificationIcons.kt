package shared.lib.notifications.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Small icon and accent colour of a notification; 0 leaves either unset.
 */
data class NotificationIcons(@DrawableRes val smallIcon: Int, @ColorRes val color: Int)
