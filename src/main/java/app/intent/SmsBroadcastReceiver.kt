/*
 * Receives SMS Retriever broadcasts and, when the retrieval status is success, hands the
 * user-consent intent from the extras to the handler set in consentListener. Other actions,
 * non-success statuses, a missing consent intent or an unset listener lead to no call.
 */
package app.intent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {

    var consentListener: IntentHandler? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                consentIntent?.let { consentListener?.handleIntent(it) }
            }
        }
    }
}
