/*
 * Broadcasts, through the given context, an intent carrying only the action and, when the bundle
 * is non-null, its extras.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.content.Context
import android.content.Intent
import android.os.Bundle

fun sendLocalBroadcast(context: Context, action: String, bundle: Bundle?) {
    val intent = Intent()
    intent.action = action
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    context.sendBroadcast(intent)
}
