package shared.lib.notifications.model

import androidx.annotation.ColorInt

/**
 * LED colour of a notification channel.
 */
data class LightConfig(@ColorInt val color: Int)
