package ua.com.wl.presentation.services

import android.content.Context

/**
 * The app's string named by a push's loc key (title_loc_key, body_loc_key); an unknown or missing
 * key gives null.
 */
fun Context.getStringByKey(key: String?): String? =
    stringIdOf(key)?.let { getString(it) }

/** As above, with the push's loc args put into the string's placeholders. */
fun Context.getStringByKey(key: String?, args: Array<String>): String? =
    stringIdOf(key)?.let { getString(it, *args) }

private fun Context.stringIdOf(key: String?): Int? =
    key?.let { resources.getIdentifier(it, "string", packageName) }?.takeIf { it != 0 }
