/*
 * Turns Firebase Cloud Messaging data pushes into local notifications that open AuthActivity with
 * extras describing the push, and hands each refreshed token to a WorkManager job. onCreate must
 * run before anything else, because it injects gson and builds the alarm, icon and channel
 * settings that parseArgs and showNotification read. A message flows from onMessageReceived to
 * showPushType, which picks the title and text by the "show_push_type" value, parses
 * "body_loc_args" as a JSON string array, and passes a Bundle of extras to showNotification.
 * Payloads that lack a required key or carry the wrong number of arguments end without any
 * notification.
 */
package ua.com.wl.presentation.services

import androidx.core.os.bundleOf
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import android.os.Build
import androidx.core.content.ContextCompat
import app.work.enqueueUniqueWork
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import shared.lib.notifications.Notificator
import shared.lib.notifications.model.AlarmSettings
import shared.lib.notifications.model.ChannelSettings
import shared.lib.notifications.model.LightConfig
import shared.lib.notifications.model.NotificationIcons
import shared.main.app.extensions.getDefaultNotificationSound
import shared.main.app.extensions.isApiAtLeast
import shared.main.app.extensions.notificationAlarm
import shared.main.app.extensions.notificationChannel
import ua.com.wl.data.workers.FirebaseTokenDeliveryWorker
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.vallevel.notificator.data.CapturePolicy
import io.uployal.barleyandhops.R

/**
 * Every lateinit field is filled in onCreate, which the service runs before it delivers messages
 * or tokens.
 */
class NotificationsService : FirebaseMessagingService() {

    companion object {
        const val baseRequestCode = 0
    }

    /**
     * Set by AndroidInjection.inject in onCreate; parseArgs reads it for every payload that
     * carries "body_loc_args".
     */
    @Inject lateinit var gson: Gson

    /**
     * These three are built once in onCreate and read on every showNotification call, so all
     * notices share one sound, vibration, light, icon set and channel.
     */
    lateinit var notificationAlarm: AlarmSettings
    lateinit var notificationIcons: NotificationIcons
    lateinit var notificationChannel: ChannelSettings

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Data maps hold non-null strings, so any present key reaches showPushType; an unknown
        // type simply falls into its else branch.
        if (data.containsKey("show_push_type")) {
            data["show_push_type"]?.let { showPushType(it, data) }
        }
        // This check runs on its own after showPushType, so for these five types the profile
        // broadcast goes out even when the notification was dropped, for example a "new_order"
        // push without "rate_id".
        when (data["show_push_type"]) {
            "bonuses_reward", "rank_reached", "new_order", "shop_reward", "show_qr_code" -> {
                applicationContext.sendBroadcast(Intent().apply {
                    action = "ua.com.wl.dlp.CONSUMER_PROFILE"
                })
            }
        }
    }

    /**
     * The token travels as input data under "firebase_token"; the request has no constraints and
     * retries with exponential backoff starting at 30000 ms.
     */
    override fun onNewToken(token: String) {
        workDataOf("firebase_token" to token).let { inputData ->
            OneTimeWorkRequestBuilder<FirebaseTokenDeliveryWorker>()
                .addTag("firebase_token_work")
                .apply { if (inputData != null) setInputData(inputData) }
                .setConstraints(Constraints.NONE)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL,
                    30000L, TimeUnit.MILLISECONDS)
                .build()
        }.also {
            // The unique-work name is the worker's simple class name, so every token delivery is
            // enqueued under the same name.
            enqueueUniqueWork(
                applicationContext,
                FirebaseTokenDeliveryWorker::class.java.simpleName,
                it
            )
        }
    }

    /**
     * Each branch builds its own title, text and extras; an elvis return on a missing key ends the
     * whole method, so nothing is shown for that push.
     */
    private fun showPushType(showPushType: String, data: Map<String, String>) {
        when (showPushType) {
            "bonuses_reward" -> {
                // Example: body_loc_args "[\"50\"]" gives bodyArgs[0] = "50", which fills the
                // single placeholder of MESSAGE_GOT_REWARD_ARGS.
                val bodyArgs = parseArgs(data["body_loc_args"] ?: return)
                if (bodyArgs.isEmpty()) return

                showNotification(getString(R.string.TITLE_YOUVE_GOT_REWARD), getString(
                    R.string.MESSAGE_GOT_REWARD_ARGS, bodyArgs[0]
                ), bundleOf("show_push_type" to "bonuses_reward"))
            }
            "show_shop" -> {
                val bodyArgs = parseArgs(data["body_loc_args"] ?: return)
                if (bodyArgs.isEmpty()) return
                // "shop" is preferred over "shop_id"; toInt throws NumberFormatException when the
                // value is not a decimal integer.
                val shopId = data["shop"] ?: data["shop_id"] ?: return

                showNotification(getString(R.string.TITLE_SHOP_BECAME_AVAILABLE), getString(
                    R.string.MESSAGE_SHOP_BECAME_AVAILABLE_ARGS, bodyArgs[0]
                ), bundleOf("shop_id" to shopId.toInt(),
                    "show_push_type" to "show_shop"))
            }
            "rank_reached" -> showNotification(data["title"], data["body"],
                bundleOf("show_push_type" to "rank_reached"))
            "show_news_item" -> {
                // The news item id goes into the extras as an Int, so a non-numeric id throws in
                // toInt.
                val newsItemId = data["news_item_id"] ?: return
                showNotification(data["title"], data["body"],
                    bundleOf("news_item_id" to newsItemId.toInt(),
                        "show_push_type" to "show_news_item"))
            }
            "show_table_reservation" -> {
                val bodyArgs = parseArgs(data["body_loc_args"] ?: return)
                if (bodyArgs.isEmpty()) return
                val tableReservationId = data["table_reservation_id"] ?: return

                // Quote characters are stripped from the loc keys before lookup, so a key sent as
                // "\"KEY\"" is looked up as KEY; the coupon and pre-order branches pass their keys
                // unchanged.
                showNotification(getStringByKey(
                    data["title_loc_key"]?.replace("\"", "")
                ), getStringByKey(
                    data["body_loc_key"]?.replace("\"", ""),
                    bodyArgs), bundleOf("table_reservation_id" to tableReservationId.toInt(),
                    "show_push_type" to "show_table_reservation"))
            }
            "new_order" -> {
                val bodyArgs = parseArgs(data["body_loc_args"] ?: return)
                if (bodyArgs.isEmpty()) return
                val rateId = data["rate_id"] ?: return

                showNotification(getString(R.string.TITLE_ORDER), getString(
                    R.string.MESSAGE_ORDER_ARGS, bodyArgs[0]
                ), bundleOf("rate_id" to rateId.toInt(),
                    "show_push_type" to "new_order"))
            }
            "show_coupon" -> {
                val bodyArgs = parseArgs(data["body_loc_args"] ?: return)
                if (bodyArgs.isEmpty()) return
                val couponId = data["coupon_id"] ?: return

                // Only this one body key is mapped to local title and message resources; any other
                // key is resolved through getStringByKey with the parsed arguments.
                when (data["body_loc_key"]) {
                    "MESSAGE_COUPON_WAS_USED_ARGS" -> {
                        showNotification(getString(R.string.TITLE_COUPON_WAS_USED), getString(
                            R.string.MESSAGE_COUPON_WAS_USED_ARGS, bodyArgs[0]
                        ), bundleOf("coupon_id" to couponId.toInt(),
                            "show_push_type" to "show_coupon"))
                    }
                    else -> {
                        showNotification(getStringByKey(
                            data["title_loc_key"]), getStringByKey(
                            data["body_loc_key"],
                            bodyArgs), bundleOf("coupon_id" to couponId.toInt(),
                            "show_push_type" to "show_coupon"))
                    }
                }
            }
            "cash_back" -> {
                // The argument count must match the chosen message exactly: five for the
                // with-change message and three otherwise; any other count returns silently.
                when (data["body_loc_key"]) {
                    "MESSAGE_CASH_BACK_WITH_CHANGE_ARGS" -> {
                        val bodyArgs = parseArgs(data["body_loc_args"] ?: return)
                        if (bodyArgs.size != 5) return

                        showNotification(getString(R.string.TITLE_CASH_BACK_WITH_CHANGE), getString(
                            R.string.MESSAGE_CASH_BACK_WITH_CHANGE_ARGS,
                            bodyArgs[0],
                            bodyArgs[1],
                            bodyArgs[2],
                            bodyArgs[3],
                            bodyArgs[4]), bundleOf("show_push_type" to "cash_back"))
                    }
                    else -> {
                        val bodyArgs = parseArgs(data["body_loc_args"] ?: return)
                        if (bodyArgs.size != 3) return

                        showNotification(getString(R.string.TITLE_CASH_BACK), getString(
                            R.string.MESSAGE_CASH_BACK_ARGS,
                            bodyArgs[0],
                            bodyArgs[1],
                            bodyArgs[2]), bundleOf("show_push_type" to "cash_back"))
                    }
                }
            }
            "show_pre_order" -> {
                val bodyArgs = parseArgs(data["body_loc_args"] ?: return)
                if (bodyArgs.isEmpty()) return
                val preOrderId = data["pre_order_id"] ?: return

                showNotification(getStringByKey(
                    data["title_loc_key"]
                ), getStringByKey(
                    data["body_loc_key"],
                    bodyArgs), bundleOf("pre_order_id" to preOrderId.toInt(),
                    "show_push_type" to "show_pre_order"))
            }
            "show_offer" -> {
                val offerId = data["offer_id"] ?: return

                showNotification(data["title"], data["body"],
                    bundleOf("offer_id" to offerId.toInt(),
                        "show_push_type" to "show_offer"))
            }
            "shop_reward" -> {
                val bodyArgs = parseArgs(data["body_loc_args"] ?: return)
                // Exactly two arguments are required, one for each placeholder of
                // MESSAGE_SHOP_REWARD_ARGS.
                if (bodyArgs.size != 2) return

                showNotification(getString(R.string.TITLE_SHOP_REWARD), getString(
                    R.string.MESSAGE_SHOP_REWARD_ARGS,
                    bodyArgs[0],
                    bodyArgs[1]), bundleOf("show_push_type" to "shop_reward"))
            }
            "show_promotion" -> {
                val promotionId = data["promotion_id"] ?: return
                // shop_id is optional and becomes 0 when absent; a present but non-numeric value
                // throws in toInt.
                val shopId = data["shop_id"]?.toInt() ?: 0

                showNotification(data["title"], data["body"],
                    bundleOf("promotion_id" to promotionId.toInt(),
                        "shop_id" to shopId,
                        "show_push_type" to "show_promotion"))
            }
            "show_qr_code" -> {
                // The blocked and unblocked notices carry only click_action in their extras,
                // unlike every other branch, which sets show_push_type.
                when (data["click_action"]) {
                    "YOU_BLOCKED" -> {
                        showNotification(getString(R.string.TITLE_CONSUMER_BLOCKED),
                            data["body"], bundleOf("click_action" to "YOU_BLOCKED"))
                    }
                    "YOU_UNBLOCKED" -> {
                        showNotification(getString(R.string.TITLE_CONSUMER_UNBLOCKED),
                            data["body"], bundleOf("click_action" to "YOU_UNBLOCKED"))
                    }
                    else -> {
                        val bodyArgs = parseArgs(data["body_loc_args"] ?: return)

                        // A missing body key or one not listed here ends the method; each birthday
                        // message needs its exact count of arguments: 1, 4, 3 or 3.
                        when (data["body_loc_key"] ?: return) {
                            "BODY_BIRTHDAY_BONUS_REWARD" -> {
                                if (bodyArgs.size != 1) return

                                showNotification(getString(R.string.TITLE_BIRTHDAY_CONGRATULATION_NOTIFICATION),
                                    getString(R.string.BODY_BIRTHDAY_BONUS_REWARD,
                                        bodyArgs[0]), bundleOf("show_push_type" to "show_qr_code"))
                            }
                            "BODY_BIRTHDAY_CASH_BACK_WITH_BONUS_REWARD" -> {
                                if (bodyArgs.size != 4) return

                                showNotification(getString(R.string.TITLE_BIRTHDAY_CONGRATULATION_NOTIFICATION),
                                    getString(R.string.BODY_BIRTHDAY_CASH_BACK_WITH_BONUS_REWARD,
                                        bodyArgs[0],
                                        bodyArgs[1],
                                        bodyArgs[2],
                                        bodyArgs[3]), bundleOf("show_push_type" to "show_qr_code"))
                            }
                            "BODY_BIRTHDAY_CASH_BACK_REWARD" -> {
                                if (bodyArgs.size != 3) return

                                showNotification(getString(R.string.TITLE_BIRTHDAY_CONGRATULATION_NOTIFICATION),
                                    getString(R.string.BODY_BIRTHDAY_CASH_BACK_REWARD,
                                        bodyArgs[0],
                                        bodyArgs[1],
                                        bodyArgs[2]), bundleOf("show_push_type" to "show_qr_code"))
                            }
                            "BODY_BIRTHDAY_REWARDS_NOTIFICATION" -> {
                                if (bodyArgs.size != 3) return

                                showNotification(getString(R.string.TITLE_BIRTHDAY_REWARDS_NOTIFICATION),
                                    getString(R.string.BODY_BIRTHDAY_REWARDS_NOTIFICATION,
                                        bodyArgs[0],
                                        bodyArgs[1],
                                        bodyArgs[2]), bundleOf("show_push_type" to "show_qr_code"))
                            }
                            else -> return
                        }
                    }
                }
            }
            "show_notification" -> {
                // Extras add click_action NOTIFICATIONS_CATEGORY next to the push type.
                showNotification(data["title"], data["body"], bundleOf("show_push_type" to "show_notification",
                    "click_action" to "NOTIFICATIONS_CATEGORY"))
            }
            else -> return
        }
    }

    /**
     * Gson parses a JSON array of strings into an array, for example "[\"10\",\"5\"]" into ["10",
     * "5"]; malformed JSON makes Gson throw.
     */
    fun parseArgs(json: String): Array<String> = gson.fromJson(json,
        Array<String>::class.java)

    /**
     * Builds and posts one notice with the shared alarm, icon and channel settings; the Bundle
     * becomes the extras of the intent a tap delivers to AuthActivity.
     */
    fun showNotification(title: String?, message: String?, arguments: Bundle) {
        val alarm = notificationAlarm
        val icons = notificationIcons
        val channel = notificationChannel
        val context = applicationContext

        // Each notice's content intent has the notice's id as its request code, so each keeps
        // its own extras and a tap opens the screen of its own push.
        val noticeId = (Math.random() * 65535).toInt()
        // Math.random() is below 1, so noticeId falls between 0 and 65534; it is also the id
        // passed to notify.
        val intent = Intent(context, AuthActivity::class.java)
        intent.putExtras(arguments)
        // With SINGLE_TOP, an AuthActivity already on top of its task receives the intent in
        // onNewIntent rather than a new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent with those
        // of this intent.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, noticeId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT)

        val compat = NotificationManagerCompat.from(context)
        val builder = NotificationCompat.Builder(context, channel.id)
        builder.setSound(alarm.sound)
        builder.setVibrate(alarm.vibrationPattern)
        alarm.lightConfig?.let { lights ->
            builder.setLights(lights.color, lights.onMs, lights.offMs)
        }
        // A zero value skips the icon, leaving the builder without a small icon.
        if (icons.smallIcon != 0) {
            builder.setSmallIcon(icons.smallIcon)
        }
        if (icons.color != 0) {
            // icons.color is a color resource id, resolved here to an ARGB value with
            // ContextCompat.getColor.
            builder.color = ContextCompat.getColor(context, icons.color)
        }
        builder.setContentTitle(title)
        builder.setContentText(message)
        // The title and message are set both as plain content and in the expanded text style,
        // whose title replaces the collapsed one.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(title))
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        // The priority is taken from the channel's importance; it applies on devices older than
        // API 26, where channels are not used.
        builder.setPriority(channel.importance.priority)
        val notification = builder.build()
        // On API 26 and up a notification posted to a channel that does not exist is not shown, so
        // the channel is created before notify.
        if (isApiAtLeast(Build.VERSION_CODES.O)) {
            Notificator.createChannel(context, channel, alarm)
        }
        compat.notify(noticeId, notification)
    }

    /**
     * The check fails fast with a RuntimeException naming the application class when the
     * application cannot provide an injector; injection must complete before the fields below are
     * used.
     */
    override fun onCreate() {
        super.onCreate()
        application.also {
            if (it !is HasAndroidInjector)
                throw RuntimeException(String.format("%s does not implement %s",
                    it.javaClass.canonicalName,
                    HasAndroidInjector::class.java.canonicalName))
        }.also {
            AndroidInjection.inject(this)
        }
        notificationAlarm = notificationAlarm {
            sound = getDefaultNotificationSound()
            // Android reads the pattern as alternating off and on durations in milliseconds: wait
            // 500, vibrate 500, wait 500, vibrate 500.
            vibrationPattern = longArrayOf(500L, 500L, 500L, 500L)
            lightConfig = LightConfig(-16711936)
            capturePolicy = CapturePolicy.ALLOW_BY_ALL
        }
        notificationIcons = NotificationIcons(R.drawable.ic_notification, R.color.colorNotification)
        notificationChannel = notificationChannel {
            channelInfo {
                // The same channel id feeds the builder and Notificator.createChannel, so every
                // notice posts to the channel that gets created.
                id = getString(R.string.fcm_channel_id_default)
                name = getString(R.string.fcm_channel_name_default)
            }
        }
    }
}
