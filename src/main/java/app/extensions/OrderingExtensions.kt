/*
 * Combines two LiveData sources through a MediatorLiveData, measures the gap between two date
 * strings in days, hours, minutes and seconds, and parses or formats dates. toDate turns a
 * ParseException into null; getTimeDifference and convertDate rely on that to fall back instead of
 * throwing.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.model.merge.MediatorMergeObserver
import app.model.merge.MergeSourceObserver
import app.utils.TimeDifference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A live value made of this one and another: each change of either recombines their current
 * values through the transformation.
 */
fun <A, B, R> LiveData<A>.combineLiveData(liveData: LiveData<B>, transformation: (A?, B?) -> R): LiveData<R> {
    val mediator = MediatorLiveData<R>()
    mediator.addSource(this, MediatorMergeObserver(mediator, transformation, this, liveData))
    mediator.addSource(liveData, MergeSourceObserver(mediator, transformation, this, liveData))
    return mediator
}

fun getTimeDifference(
    pattern: String,
    from: String?,
    to: String?,
    withRemainder: Boolean = false
): TimeDifference {
    // Empty strings count as missing here, just like null.
    if (!from.isNullOrEmpty() && !to.isNullOrEmpty()) {
        val start = toDate(pattern, from)
        val end = toDate(pattern, to)
        if (start != null && end != null) {
            // For example, 1 day 2 h 30 min gives days=1, hours=26, minutes=1590 as running
            // totals. With withRemainder it gives 1, 2, 30, 0.
            var difference = end.time - start.time
            // The gap is in milliseconds. A `to` earlier than `from` gives negative counts, since
            // Long division truncates toward zero.
            val minuteMillis = 60 * 1000L
            val hourMillis = 60 * minuteMillis
            val dayMillis = 24 * hourMillis
            val days = difference / dayMillis
            if (withRemainder) {
                difference %= dayMillis
            }
            val hours = difference / hourMillis
            if (withRemainder) {
                difference %= hourMillis
            }
            val minutes = difference / minuteMillis
            // Without withRemainder, seconds is a running total as well: 1 day 2 h 30 min gives
            // 95400.
            val seconds = (if (withRemainder) difference % minuteMillis else difference) / 1000L
            return TimeDifference(days, hours, minutes, seconds)
        }
    }
    // Missing, empty or unparseable inputs give a default TimeDifference.
    return TimeDifference()
}

/**
 * The locale defaults to the device's. Only ParseException is caught, so an invalid pattern still
 * throws IllegalArgumentException from the SimpleDateFormat constructor.
 */
fun toDate(pattern: String, date: String, locale: Locale = Locale.getDefault()): Date? {
    return try {
        SimpleDateFormat(pattern, locale).parse(date)
    } catch (e: ParseException) {
        null
    }
}

@SuppressLint("SimpleDateFormat")
fun Date.formatTime(): String {
    // Uses a fixed 24-hour pattern in the default locale, so a time of 14:05 reads "14:05"
    // whatever the device's clock setting.
    return SimpleDateFormat("HH:mm").format(this)
}
