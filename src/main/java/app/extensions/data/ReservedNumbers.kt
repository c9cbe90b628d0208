package app.extensions.data

/**
 * Phone numbers that sign in without an SMS code being sent (isNumberAllowed is false for them).
 * None is reserved.
 */
object ReservedNumbers {
    val numbers: List<String> = emptyList()
}
