@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * One debounced click handler for a row and the edit button inside it: a tap on either runs [block].
 */
fun View.onClicksDebounce(
    button: View,
    interval: Long = 0L,
    delay: Long = 0L,
    disableOnClick: Boolean = false,
    scope: CoroutineScope,
    block: suspend () -> Unit
) {
    onClickDebounce(interval, delay, disableOnClick, scope, block)
    button.onClickDebounce(interval, delay, disableOnClick, scope, block)
}

/** This date text read with [pattern] as a calendar. */
fun String.toCalendar(pattern: String): Calendar? =
    SimpleDateFormat(pattern, Locale.getDefault()).parse(this)?.let { date -> Calendar.getInstance().apply { time = date } }
