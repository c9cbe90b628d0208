/*
 * Builds a NotificationChannel from channel and alarm settings and registers it with the
 * NotificationManager; sound, vibration and lights are set only when the alarm supplies them.
 */
package shared.lib.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import shared.lib.notifications.model.AlarmSettings
import shared.lib.notifications.model.ChannelSettings

/**
 * Registers notification channels with the system.
 */
object Notificator {

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(context: Context, channel: ChannelSettings, alarm: AlarmSettings) {
        val notificationChannel = NotificationChannel(channel.id, channel.name, channel.importance.value)
        alarm.sound?.let { sound ->
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            // setAllowedCapturePolicy exists only from Android Q, so on older versions the builder
            // keeps its default capture policy.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                attributes.setAllowedCapturePolicy(alarm.capturePolicy.value)
            }
            notificationChannel.setSound(sound, attributes.build())
        }
        alarm.vibrationPattern?.let {
            // Vibration is switched on only together with a pattern; a null pattern leaves the
            // channel as created.
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = it
        }
        alarm.lightConfig?.let {
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = it.color
        }
        // If the system service is missing, nothing is registered and no error is raised.
        ContextCompat.getSystemService(context, NotificationManager::class.java)
            ?.createNotificationChannel(notificationChannel)
    }
}
