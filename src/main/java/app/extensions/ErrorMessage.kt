/*
 * Turns an error into text for the user. A CoreException localizes its own message; anything else,
 * null included, gets the generic runtime error.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.content.Context
import io.uployal.barleyandhops.R
import ua.com.wl.dlp.domain.exceptions.CoreException

fun getErrorMessage(context: Context, exception: Throwable?): String = when (exception) {
    is CoreException -> exception.getLocalizedMessage(context)
    else -> context.getString(R.string.dlp_error_runtime)
}
