/*
 * Gives block-style entry points that create new AlarmSettings or ChannelSettings and apply a
 * configuring block, plus the default notification sound URI and an API-level check.
 */
package shared.main.app.extensions

import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import shared.lib.notifications.model.AlarmSettings
import shared.lib.notifications.model.ChannelSettings

fun notificationAlarm(block: AlarmSettings.() -> Unit): AlarmSettings = AlarmSettings().apply(block)

fun notificationChannel(block: ChannelSettings.() -> Unit): ChannelSettings = ChannelSettings().apply(block)

fun getDefaultNotificationSound(): Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

fun isApiAtLeast(version: Int): Boolean = Build.VERSION.SDK_INT >= version
