/*
 * Reads sign-in codes from incoming SMS through the Play services SMS retriever and sets the hint
 * for resending a code. startSmsRetriever begins listening, and registerSmsReceiver connects the
 * receiver. Its consent listener hides the keyboard, then hands the intent to launch.
 * extractSmsCode passes the code found in a message to sendSms.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import app.intent.IntentHandler
import app.intent.SmsBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import io.uployal.barleyandhops.R
import java.util.regex.Pattern

fun startSmsRetriever(activity: Activity) {
    SmsRetriever.getClient(activity).startSmsRetriever()
}

fun registerSmsReceiver(
    view: View,
    activity: Activity,
    smsReceiver: SmsBroadcastReceiver?,
    launch: (Intent) -> Unit
) {
    val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
    if (smsReceiver != null) {
        // Hiding the keyboard first keeps it from staying over the screen that launch opens.
        smsReceiver.consentListener = object : IntentHandler {
            override fun handleIntent(intent: Intent) {
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
                launch(intent)
            }
        }
    }
    // Only senders that hold the retriever's send permission can deliver this broadcast.
    activity.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
}

fun extractSmsCode(message: String?, sendSms: (String) -> Unit) {
    // The first run of digits is taken as the code, so "Code 4821, valid 5 min" sends "4821", and
    // a message with no digits sends nothing.
    val pattern = Pattern.compile("\\d+")
    val matcher = pattern.matcher(message as CharSequence)
    if (matcher.find()) {
        val code = matcher.group(0)
        if (code != null) {
            sendSms(code)
        }
    }
}

fun AppCompatTextView.setResendCodeHint(showSpinner: Boolean, cooldown: String?) {
    // While the spinner shows, the plain resend tip is shown; otherwise the interval tip is shown
    // with cooldown filled in.
    text = if (showSpinner)
        HtmlCompat.fromHtml(context.getString(R.string.sign_in_tip_resend_sms_code), HtmlCompat.FROM_HTML_MODE_LEGACY)
    else
        HtmlCompat.fromHtml(
            context.getString(R.string.sign_in_tip_resend_sms_code_interval, cooldown),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
}
