/*
 * Allows a phone number only if no entry of the reserved list equals it exactly.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import app.extensions.data.ReservedNumbers

fun isNumberAllowed(number: String): Boolean {
    return ReservedNumbers.numbers.filter { it == number }.isEmpty()
}
