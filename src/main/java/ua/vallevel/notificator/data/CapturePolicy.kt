package ua.vallevel.notificator.data

import android.media.AudioAttributes

/**
 * Who may capture the notification sound (AudioAttributes capture policy, API 29+).
 */
enum class CapturePolicy(val value: Int) {
    ALLOW_BY_ALL(AudioAttributes.ALLOW_CAPTURE_BY_ALL)
}
