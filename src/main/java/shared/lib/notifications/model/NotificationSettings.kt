package shared.lib.notifications.model

import android.net.Uri
import ua.vallevel.notificator.data.CapturePolicy

/**
 * Sound, vibration and light of a channel, filled in by `notificationAlarm { }`.
 */
class AlarmSettings {
    var sound: Uri? = null
    var vibrationPattern: LongArray? = null
    var lightConfig: LightConfig? = null
    var capturePolicy: CapturePolicy = CapturePolicy.ALLOW_BY_ALL
}

/**
 * Channel id, name and importance, filled in by `notificationChannel { }`.
 */
class ChannelSettings {
    var importance: Importance = Importance.DEFAULT
    var id: String = ""
    var name: String = ""

    fun channelInfo(block: ChannelSettings.() -> Unit) = block()
}
