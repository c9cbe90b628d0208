package shared.lib.notifications.model

import androidx.annotation.ColorInt

/**
 * LED colour of a notification channel, and how long the LED stays on and off when it blinks.
 */
data class LightConfig(@ColorInt val color: Int, val onMs: Int = 1000, val offMs: Int = 1000)
