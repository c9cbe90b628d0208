package app.mobile.core.domain

import app.extensions.calendarNow
import app.extensions.formatDate

/** Now, in the "yyyy-MM-dd HH:mm" form the booking form joins its date and start time to. */
fun formatNowDateTime(): String = formatDate("yyyy-MM-dd HH:mm", calendarNow().time)
