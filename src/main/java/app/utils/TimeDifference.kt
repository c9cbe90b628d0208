package app.utils

/**
 * The span between two moments as getTimeDifference measures it: running totals, or the remainders
 * of each unit.
 */
data class TimeDifference(
    val days: Long = 0,
    val hours: Long = 0,
    val minutes: Long = 0,
    val seconds: Long = 0,
)
