/*
 * Returns an empty string for null and any other string unchanged.
 */
package com.google.firebase.perf.util

object NullToEmptyString : (String?) -> String {
    override fun invoke(string: String?) = string ?: ""
}
