package app.extensions.data

/**
 * Phone numbers that sign in without an SMS code being sent (isNumberAllowed is false for them).
 * The first commit carries no such list, so none is reserved.
 */
object ReservedNumbers {
    val numbers: List<String> = emptyList()
}
