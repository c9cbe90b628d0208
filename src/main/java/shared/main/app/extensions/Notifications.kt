package shared.main.app.extensions

import shared.lib.notifications.model.AlarmSettings
import shared.lib.notifications.model.ChannelSettings

fun notificationAlarm(block: AlarmSettings.() -> Unit): AlarmSettings = AlarmSettings().apply(block)

fun notificationChannel(block: ChannelSettings.() -> Unit): ChannelSettings = ChannelSettings().apply(block)
