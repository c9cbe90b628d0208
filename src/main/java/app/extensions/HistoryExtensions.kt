/*
 * Date helpers for history lists. Two item extensions format the item's creation time as
 * year-month-day through DateFormatUtils. compareDatesStrict parses two strings with one pattern
 * and reports how they are ordered.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import app.model.DateFormatUtils
import app.notifications.history.ui.HistoryListItem
import n.a.a.h.h.q.transactionhistory.TransactionsListItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun HistoryListItem.ListItem.getRecordDate(): String = DateFormatUtils.formatDateTime("yyyy-MM-dd", item?.createdAt)

fun TransactionsListItem.ListItem.getOperationDate(): String = DateFormatUtils.formatDateTime("yyyy-MM-dd", item?.createdAt)

fun compareDatesStrict(
    pattern: String,
    startDate: String?,
    endDate: String
): ua.com.wl.utils.DatesComparison {
    // Same rules as compareDates, but returns the other DatesComparison type.
    if (startDate.isNullOrEmpty() || endDate.isEmpty()) return ua.com.wl.utils.DatesComparison.ERROR

    // Both strings go through toDate with the same pattern; a null from either parse gives ERROR
    // instead of throwing.
    val start = toDate(pattern, startDate)
    val end = toDate(pattern, endDate)

    return if (start == null || end == null) {
        ua.com.wl.utils.DatesComparison.ERROR
    } else {
        // Date.before and Date.after are strict, so EQUALS is reached only when both instants
        // match to the millisecond.
        when {
            start.before(end) -> ua.com.wl.utils.DatesComparison.BEFORE
            start.after(end) -> ua.com.wl.utils.DatesComparison.AFTER
            else -> ua.com.wl.utils.DatesComparison.EQUALS
        }
    }
}

