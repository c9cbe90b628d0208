/*
 * Wraps Jsoup and SimpleDateFormat to parse an HTML body and to parse, format, convert and compare
 * date strings. Each helper builds a new formatter per call. parseDate lets a ParseException
 * through, and compareDates catches it with runCatching. convertDate goes through toDate, which
 * returns null instead.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import org.jsoup.Jsoup
import org.jsoup.select.Elements
import ua.com.wl.dlp.utils.DatesComparison
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Returns the top-level elements inside the parsed body; a null input, or any exception thrown
 * while parsing, gives null.
 */
fun String?.parseBodyElements(): Elements? {
    if (this != null) {
        try {
            return Jsoup.parse(this).body().children()
        } catch (e: Exception) {
        }
    }
    return null
}

fun getDefaultLanguage(): String = Locale.getDefault().language

fun parseDate(pattern: String, date: String, locale: Locale = Locale.getDefault()): Date? {
    return SimpleDateFormat(pattern, locale).parse(date)
}

fun formatDate(pattern: String, date: Date, locale: Locale = Locale.getDefault()): String {
    return SimpleDateFormat(pattern, locale).format(date)
}

fun getCalendar(): Calendar = Calendar.getInstance()

@JvmOverloads
fun convertDate(
    originPattern: String,
    targetPattern: String,
    date: String?,
    locale: Locale = Locale.getDefault()
): String? {
    if (date != null) {
        // toDate turns a ParseException into null, so an unparseable date makes this return null
        // instead of throwing.
        val parsedDate = toDate(originPattern, date, locale)
        if (parsedDate != null) {
            return formatDate(targetPattern, parsedDate, locale)
        }
    }
    return null
}

fun compareDates(pattern: String, startDate: String?, endDate: String?): DatesComparison {
    // Empty strings count as missing, so "" gives ERROR before any parsing is tried.
    if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) return DatesComparison.ERROR

    val start = runCatching { parseDate(pattern, startDate) }.getOrNull()
    val end = runCatching { parseDate(pattern, endDate) }.getOrNull()

    return if (start == null || end == null) {
        DatesComparison.ERROR
    } else {
        // A start earlier than the end gives BEFORE, a later one AFTER, and the same instant
        // EQUALS.
        when {
            start.before(end) -> DatesComparison.BEFORE
            start.after(end) -> DatesComparison.AFTER
            else -> DatesComparison.EQUALS
        }
    }
}
