/*
 * Launches the dialer, a share chooser or a link viewer through implicit intents, vibrates the
 * device and reads the current time. Each launcher builds its intent and starts it from the given
 * context, ignoring any exception that starting throws.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.ShareCompat
import java.util.Calendar

fun openDialer(context: Context, phone: String?) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("tel:$phone")
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
    }
}

fun shareText(activity: Activity, title: String?, content: String?) {
    val intent = ShareCompat.IntentBuilder.from(activity)
        .setType("text/plain")
        .setText(content)
        .intent
    // The chooser asks the user to pick the receiving app each time, with title shown above the
    // list.
    val chooserIntent = Intent.createChooser(intent, title)
    try {
        activity.startActivity(chooserIntent)
    } catch (e: Exception) {
    }
}

fun openUrl(context: Context, uri: String?) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(uri)
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
    }
}

/**
 * The permission lint check is silenced, so the app's manifest must declare VIBRATE for the call
 * to work.
 */
@Suppress("DEPRECATION")
@SuppressLint("MissingPermission")
fun Context.vibrate(milliseconds: Long) {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // The one-shot effect is used from API 26. Older versions use the deprecated duration call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    else
        vibrator.vibrate(milliseconds)
}

/**
 * Each call returns a new Calendar set to the current moment in the default time zone and locale.
 */
fun calendarNow(): Calendar = Calendar.getInstance()
