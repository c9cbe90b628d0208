/*
 * Runs the suspending click handler in the caller's coroutine.
 */
package ua.com.wl.core.extensions.widgets

suspend fun invokeClickListener(clickListener: suspend () -> Unit) = clickListener()
