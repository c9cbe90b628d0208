package ua.com.wl.presentation.services

import androidx.core.os.bundleOf
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.util.URLWhitelist
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.notification.config.a
import app.notification.config.b_2
import app.notification.config.e_2
import app.notification.config.h_2
import app.notification.config.i_2
import app.notification.config.n_2
import ua.com.wl.data.workers.FirebaseTokenDeliveryWorker
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.vallevel.notificator.data.CapturePolicy
import ua.vallevel.notificator.data.ConstructFrom
import ua.vallevel.notificator.data.From
import ua.vallevel.notificator.data.StyleBehaviour
import io.uployal.barleyandhops.R

class NotificationsService : FirebaseMessagingService() {

    companion object {
        const val baseRequestCode = 0
    }

    @Inject lateinit var gson: Gson

    lateinit var notificationAlarm: a
    lateinit var notificationIcons: h_2
    lateinit var notificationChannel: b_2

    /**
     * A payload with no "show_push_type" is ignored entirely. The profile broadcast is sent even
     * when showPushType dropped the notification for missing or malformed arguments.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        if (data.containsKey("show_push_type")) {
            data["show_push_type"]?.let { showPushType(it, data) }
        }
        // These types change the consumer's profile data, so listeners for this action are told to
        // refresh. Other types only show a notification.
        when (data["show_push_type"]) {
            "bonuses_reward", "rank_reached", "new_order", "shop_reward", "show_qr_code" -> {
                applicationContext.sendBroadcast(Intent().apply {
                    action = "ua.com.wl.dlp.CONSUMER_PROFILE"
                })
            }
        }
    }

    override fun onNewToken(token: String) {
        // The token is handed to a worker rather than sent from here, so delivery survives this
        // service stopping. Failed attempts back off exponentially from 30 s, then 60 s, then 120
        // s and so on.
        workDataOf("firebase_token" to token).let { inputData ->
            OneTimeWorkRequestBuilder<FirebaseTokenDeliveryWorker>()
                .addTag("firebase_token_work")
                .apply { if (inputData != null) setInputData(inputData) }
                .setConstraints(Constraints.NONE)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL,
                    30000L, TimeUnit.MILLISECONDS)
                .build()
        }.also {
            URLWhitelist.e1(
                applicationContext,
                FirebaseTokenDeliveryWorker::class.java.simpleName,
                it
            )
        }
    }

    /**
     * Each branch returns without notifying when a required key is absent or the argument count is
     * wrong. Ids are parsed with toInt(), so a non-numeric id throws NumberFormatException and no
     * notification is shown.
     */
    private fun showPushType(showPushType: String, data: Map<String, String>) {
        when (showPushType) {
            "bonuses_reward" -> {
                // body_loc_args is a JSON array of strings, for example ["50"], and bodyArgs[0]
                // becomes the format argument.
                val bodyArgs = parseArgs(data["body_loc_args"] ?: return)
                if (bodyArgs.isEmpty()) return

                showNotification(getString(R.string.TITLE_YOUVE_GOT_REWARD), getString(
                    R.string.MESSAGE_GOT_REWARD_ARGS, bodyArgs[0]
                ), bundleOf("show_push_type" to "bonuses_reward"))
            }
            "show_shop" -> {
                val bodyArgs = parseArgs(data["body_loc_args"] ?: return)
                if (bodyArgs.isEmpty()) return
                // "shop" is preferred and "shop_id" is the fallback key for the same id.
                val shopId = data["shop"] ?: data["shop_id"] ?: return

                showNotification(getString(R.string.TITLE_SHOP_BECAME_AVAILABLE), getString(
                    R.string.MESSAGE_SHOP_BECAME_AVAILABLE_ARGS, bodyArgs[0]
                ), bundleOf("shop_id" to shopId.toInt(),
                    "show_push_type" to "show_shop"))
            }
            "rank_reached" -> showNotification(data["title"], data["body"],
                bundleOf("show_push_type" to "rank_reached"))
            "show_news_item" -> {
                val newsItemId = data["news_item_id"] ?: return
                showNotification(data["title"], data["body"],
                    bundleOf("news_item_id" to newsItemId.toInt(),
                        "show_push_type" to "show_news_item"))
            }
            "show_table_reservation" -> {
                val bodyArgs = parseArgs(data["body_loc_args"] ?: return)
                if (bodyArgs.isEmpty()) return
                val tableReservationId = data["table_reservation_id"] ?: return

                // The quotes are stripped from the key names before lookup in this branch only.
                // Coupon and pre-order keys are passed as received.
                showNotification(URLWhitelist.v4(this,
                    data["title_loc_key"]?.replace("\"", "")
                ), URLWhitelist.w4(this,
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

                // Only the "coupon was used" key has a fixed local string. Any other key is
                // resolved from the payload's loc keys.
                when (data["body_loc_key"]) {
                    "MESSAGE_COUPON_WAS_USED_ARGS" -> {
                        showNotification(getString(R.string.TITLE_COUPON_WAS_USED), getString(
                            R.string.MESSAGE_COUPON_WAS_USED_ARGS, bodyArgs[0]
                        ), bundleOf("coupon_id" to couponId.toInt(),
                            "show_push_type" to "show_coupon"))
                    }
                    else -> {
                        showNotification(URLWhitelist.v4(this,
                            data["title_loc_key"]), URLWhitelist.w4(this,
                            data["body_loc_key"],
                            bodyArgs), bundleOf("coupon_id" to couponId.toInt(),
                            "show_push_type" to "show_coupon"))
                    }
                }
            }
            "cash_back" -> {
                when (data["body_loc_key"]) {
                    "MESSAGE_CASH_BACK_WITH_CHANGE_ARGS" -> {
                        val bodyArgs = parseArgs(data["body_loc_args"] ?: return)
                        // Counts must match exactly, five here and three below, to fit the
                        // placeholders of the chosen string. Extra or missing arguments drop the
                        // push rather than format it partly.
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

                showNotification(URLWhitelist.v4(this,
                    data["title_loc_key"]
                ), URLWhitelist.w4(this,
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
                if (bodyArgs.size != 2) return

                showNotification(getString(R.string.TITLE_SHOP_REWARD), getString(
                    R.string.MESSAGE_SHOP_REWARD_ARGS,
                    bodyArgs[0],
                    bodyArgs[1]), bundleOf("show_push_type" to "shop_reward"))
            }
            "show_promotion" -> {
                val promotionId = data["promotion_id"] ?: return
                // A missing shop_id becomes 0 and does not drop the push. A present but
                // non-numeric value still throws.
                val shopId = data["shop_id"]?.toInt() ?: 0

                showNotification(data["title"], data["body"],
                    bundleOf("promotion_id" to promotionId.toInt(),
                        "shop_id" to shopId,
                        "show_push_type" to "show_promotion"))
            }
            "show_qr_code" -> {
                // Block and unblock pushes take their body directly from "body" and need no
                // arguments. Every other case requires body_loc_key and an argument count that
                // matches its template.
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

                        // A missing body_loc_key returns here, after body_loc_args has already
                        // been parsed.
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
                showNotification(data["title"], data["body"], bundleOf("show_push_type" to "show_notification",
                    "click_action" to "NOTIFICATIONS_CATEGORY"))
            }
            else -> return
        }
    }

    /**
     * A malformed string makes Gson throw. JSON null yields null despite the non-null return type,
     * and the caller's isEmpty check would then fail.
     */
    fun parseArgs(json: String): Array<String> = gson.fromJson(json,
        Array<String>::class.java)

    fun showNotification(title: String?, message: String?, arguments: Bundle) {
        val notificationBuilder = n_2()
        notificationBuilder.a_4 = notificationAlarm
        notificationBuilder.b = notificationIcons
        // The title and message are set both as plain content and in the expanded text style.
        // OVERRIDE makes the style's title replace the collapsed one.
        notificationBuilder.c = n.b.a.b.d_2.a().let { content ->
            content.d = title
            content.e = message
            content.g = e_2.c_2.a().let { textStyle ->
                textStyle.b = title
                textStyle.c = message
                textStyle.a = StyleBehaviour.OVERRIDE
                e_2.c_2(textStyle.a, textStyle.b, textStyle.c, null)
            }
            content.a()
        }
        notificationBuilder.d = notificationChannel
        notificationBuilder.e = n.b.a.b.l_2.a().let { intention ->
            intention.a = true

            val contentIntent = n.b.a.b.o()
            // Every content intent shares request code 1522 and the same target activity. With
            // FLAG_UPDATE_CURRENT the system keeps one PendingIntent and swaps in the newest
            // extras, so tapping an older notification can open with the extras of the latest
            // push.
            contentIntent.a = 1522
            contentIntent.c = From.ACTIVITY
            contentIntent.d = applicationContext

            val taskStackElement = n.b.a.b.p.a()
            taskStackElement.a = ua.vallevel.notificator.data.HowPut.ONLY_NEXT_INTENT

            val intentBuilder = n.b.a.b.k_2()
            intentBuilder.a = ConstructFrom.COMPONENT_NAME
            intentBuilder.b = applicationContext
            intentBuilder.c = AuthActivity::class.java
            intentBuilder.d = arguments
            // 536870912 = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intentBuilder.e.add(536870912)

            // Only COMPONENT_NAME construction is supported here. Building from an action throws
            // before any intent is made.
            when (intentBuilder.a.ordinal) {
                0 -> throw IllegalArgumentException(n.a.a.f.a.h(n.b.a.b.k_2::class,
                    "Can not create intent from empty action"))
                1 -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
            require(intentBuilder.b != null) {
                n.a.a.f.a.h(n.b.a.b.k_2::class, "Can not create intent from empty package context")
            }
            require(intentBuilder.c != null) {
                n.a.a.f.a.h(n.b.a.b.k_2::class, "Can not create intent from empty target class")
            }
            val intent = Intent(intentBuilder.b, intentBuilder.c)
            intentBuilder.d?.let { intent.putExtras(it) }
            for (flag in intentBuilder.e) {
                intent.addFlags(flag.toInt())
            }
            for (category in intentBuilder.f) {
                intent.addCategory(category)
            }
            taskStackElement.b = intent

            contentIntent.e.add(n.b.a.b.p(taskStackElement.a, taskStackElement.b, null))
            // 134217728 = PendingIntent.FLAG_UPDATE_CURRENT
            contentIntent.b = intArrayOf(134217728).toList().reduce { flags, flag -> flags or flag }

            require(!contentIntent.e.isEmpty()) {
                n.a.a.f.a.h(n.b.a.b.o::class, "Can not create pending intent from empty tasks list")
            }
            val packageContext = contentIntent.d
            require(packageContext != null) {
                n.a.a.f.a.h(n.b.a.b.o::class, "To create pending intent, please pass your package context")
            }
            // The notification always uses the ACTIVITY branch with a single element, so
            // getActivity is taken. The TaskStackBuilder path is used only with several elements.
            val pendingIntent: PendingIntent = when (contentIntent.c.ordinal) {
                0 -> {
                    val serviceIntent = n.a.a.f.a.C(contentIntent.e) { element: n.b.a.b.p -> element.b }
                        ?: throw IllegalArgumentException(n.a.a.f.a.h(n.b.a.b.o::class,
                            "Can not create pending intent from empty intent"))
                    PendingIntent.getService(packageContext, contentIntent.a, serviceIntent, contentIntent.b)
                }
                1 -> if (contentIntent.e.size == 1) {
                    val activityIntent = n.a.a.f.a.C(contentIntent.e) { element: n.b.a.b.p -> element.b }
                    PendingIntent.getActivity(packageContext, contentIntent.a, activityIntent, contentIntent.b)
                } else {
                    val stackBuilder = TaskStackBuilder.create(packageContext)
                    for (element in contentIntent.e) {
                        val elementIntent = element.b ?: continue
                        when (element.a?.ordinal) {
                            0 -> stackBuilder.addNextIntent(elementIntent)
                            1 -> stackBuilder.addParentStack(elementIntent.component)
                            2 -> stackBuilder.addNextIntentWithParentStack(elementIntent)
                        }
                    }
                    requireNotNull(stackBuilder.getPendingIntent(contentIntent.a, contentIntent.b))
                }
                2 -> {
                    val broadcastIntent = n.a.a.f.a.C(contentIntent.e) { element: n.b.a.b.p -> element.b }
                        ?: throw IllegalArgumentException(n.a.a.f.a.h(n.b.a.b.o::class,
                            "Can not create pending intent from empty intent"))
                    PendingIntent.getBroadcast(packageContext, contentIntent.a, broadcastIntent, contentIntent.b)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            intention.c = pendingIntent

            n.b.a.b.l_2(intention.a, intention.b, intention.c)
        }
        notificationBuilder.f = i_2.a().let { identifier ->
            identifier.a = (Math.random() * 65535).toInt()
            i_2(identifier.a, identifier.b, identifier.c, identifier.d, identifier.e)
        }

        val alarm = notificationBuilder.a_4
        val icons = notificationBuilder.b
        val content = notificationBuilder.c
        val channel = notificationBuilder.d
        val intention = notificationBuilder.e
        val identifier = notificationBuilder.f
        val context = applicationContext
        val compat = NotificationManagerCompat.from(context)
        // The channel id comes from channel info built in onCreate, so onCreate must run before
        // any notification is shown.
        val builder = NotificationCompat.Builder(context, channel.c.a_4)
        builder.setSound(alarm.a_4)
        builder.setVibrate(alarm.b_5)
        alarm.c?.let { lights ->
            builder.setLights(lights.a_4, lights.b_5, lights.c)
        }
        if (n.a.a.f.a.W(26)) {
            builder.y = icons.a_4
        }
        // A zero resource id means unset, and the setter is skipped rather than pointing at
        // resource 0.
        if (icons.b_5 != 0) {
            builder.setSmallIcon(icons.b_5)
        }
        if (icons.c != 0) {
            builder.v = d.h.c.a.b(context, icons.c)
        }
        if (content.a_4 != 0) {
            builder.v = content.a_4
            builder.r = true
            builder.s = true
        }
        content.b_5?.let {
            builder.setWhen(it.toLong())
            builder.l = true
        }
        builder.i = NotificationCompat.Builder.b(content.c)
        builder.d(content.d)
        builder.c(content.e)
        builder.f(content.f)
        val style: NotificationCompat.Style? = when (val contentStyle = content.g) {
            is e_2.c_2 -> d.h.b.k_2().also { textStyle ->
                textStyle.d(contentStyle.c)
                textStyle.c = NotificationCompat.Builder.b(contentStyle.d)
                textStyle.d_5 = true
                if (contentStyle.a == StyleBehaviour.OVERRIDE) {
                    textStyle.b = NotificationCompat.Builder.b(contentStyle.b)
                }
            }
            is e_2.a -> d.h.b.j_2().also { pictureStyle ->
                pictureStyle.e = null
                pictureStyle.c = NotificationCompat.Builder.b(null)
                pictureStyle.d_5 = true
                if (contentStyle.a == StyleBehaviour.OVERRIDE) {
                    pictureStyle.d(null)
                    pictureStyle.b = NotificationCompat.Builder.b(null)
                }
            }
            is e_2.b_2 -> null
            else -> throw NoWhenBranchMatchedException()
        }
        style?.let { builder.setStyle(it) }
        for (action in content.h_4) {
            builder.addAction(action)
        }
        builder.setAutoCancel(intention.a_4)
        builder.setDeleteIntent(intention.b_5)
        builder.setContentIntent(intention.c)
        builder.setOngoing(identifier.b_5)
        identifier.d?.let { group ->
            builder.n = group
            builder.o = true
            identifier.c?.let { builder.p = it }
        }
        identifier.e?.let { builder.t = it }
        builder.setPriority(channel.b_5.a)
        val notification = builder.build()
        // On API 26 and higher the channel is registered before notifying, because a notification
        // on an unregistered channel is not shown. It is registered on every call.
        if (n.a.a.f.a.W(26)) {
            n.b.a.a.a(context, channel, alarm)
        }
        compat.notify(identifier.a_4, notification)
    }

    override fun onCreate() {
        super.onCreate()
        // Dependency injection requires the Application to implement this interface. Failing fast
        // gives a clear message instead of an uninitialised gson later.
        application.also {
            if (it !is e.a.b_2)
                throw RuntimeException(String.format("%s does not implement %s",
                    it.javaClass.canonicalName,
                    e.a.b_2::class.java.canonicalName))
        }.also {
            URLWhitelist.t2(this, it as e.a.b_2)
        }
        notificationAlarm = n.a.a.f.a.h0 { alarm: a.a_2 ->
            alarm.a_4 = n.a.a.f.a.t()
            // The vibration pattern alternates off and on: wait 500 ms, vibrate 500 ms, repeated
            // twice.
            alarm.b = longArrayOf(500L, 500L, 500L, 500L)
            // -16711936 is 0xFF00FF00, opaque green, used as the LED colour.
            alarm.c = n.b.a.b.m_2(-16711936)
            alarm.d = CapturePolicy.ALLOW_BY_ALL
        }
        notificationIcons = h_2.a().let { icons ->
            icons.b = R.drawable.ic_notification
            icons.c = R.color.colorNotification
            h_2(icons.a, icons.b, icons.c)
        }
        notificationChannel = n.a.a.f.a.i0 { channel: b_2.a ->
            n.b.a.b.j_2.b_2.c?.let { channel.b = it }
            channel.a { channelInfo: n.b.a.b.c_2.a ->
                channelInfo.a = getString(R.string.fcm_channel_id_default)
                channelInfo.b = getString(R.string.fcm_channel_name_default)
            }
        }
    }
}
