package ua.com.wl.dlp.utils

/**
 * How a first date stands to a second one (compareDates); ERROR when either is missing or
 * unreadable.
 */
enum class DatesComparison {
    ERROR,
    BEFORE,
    AFTER,
    EQUALS;

    fun error(): Boolean = this == ERROR

    fun before(): Boolean = this == BEFORE

    fun after(): Boolean = this == AFTER

    fun nowOrBefore(): Boolean = this == BEFORE || this == EQUALS

    fun nowOrAfter(): Boolean = this == AFTER || this == EQUALS
}
