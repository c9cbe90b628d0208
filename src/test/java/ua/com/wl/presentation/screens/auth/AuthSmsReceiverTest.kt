/*
 * Checks that the SMS broadcast receiver passes its consent intent to the listener only for an
 * SMS-retrieved broadcast whose status is success. The test sends the receiver a timeout, then an
 * unrelated action, then a success, and records every intent handed on in a list.
 */
package ua.com.wl.presentation.screens.auth

import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.intent.IntentHandler
import app.intent.SmsBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** SMS code: the receiver the sign-in and sign-up screens register hands on the consent screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthSmsReceiverTest {

    /**
     * Builds the SMS_RETRIEVED_ACTION broadcast with the extras the receiver reads: a Status
     * carrying the given code and the consent intent, both under the SmsRetriever keys.
     */
    private fun retrieved(statusCode: Int, consent: Intent) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
        putParcelable(SmsRetriever.EXTRA_STATUS, Status(statusCode))
        putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, consent)
    })

    @Test
    fun consentIntentHandedOnOnlyForARetrievedSms() {
        // Collects every intent the listener receives, so both how many arrived and which one can
        // be asserted.
        val handled = mutableListOf<Intent>()
        val receiver = SmsBroadcastReceiver().apply {
            consentListener = IntentHandler { handled += it }
        }
        val consent = Intent("consent")
        val context = RuntimeEnvironment.getApplication()

        // Neither a TIMEOUT status nor an unrelated action may reach the listener, so the list
        // must still be empty after both.
        receiver.onReceive(context, retrieved(CommonStatusCodes.TIMEOUT, consent))
        receiver.onReceive(context, Intent("other.action"))
        assertEquals(0, handled.size)

        receiver.onReceive(context, retrieved(CommonStatusCodes.SUCCESS, consent))
        // single() fails on zero or on more than one intent, so the success broadcast must hand on
        // exactly one: the consent intent, recognised by its action.
        assertEquals("consent", handled.single().action)
    }
}
