package ua.vallevel.notificator.data

import android.content.Intent
import app.notification.config.PutIntent

/**
 * Returns the intent of the given [PutIntent], or null if there is none.
 */
object PendingIntentBuilderBuildIntent1 : (PutIntent?) -> Intent? {
    /**
     * A null PutIntent, or one without an intent, yields null.
     */
    override fun invoke(it: PutIntent?): Intent? = it?.intent
}
