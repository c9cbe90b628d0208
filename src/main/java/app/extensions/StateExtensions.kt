@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import androidx.lifecycle.LiveData
import app.common.state.ViewState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The value of a LiveData its callers send as they find it: a text or a number field nothing has
 * set yet (login, feedback message, order rating and comment) gives its empty value, "" or 0.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> LiveData<T>.requireValue(): T = value ?: when {
    "" is T -> "" as T
    0 is T -> 0 as T
    else -> value!!
}

fun <T> MutableStateFlow<ViewState<T>>.setLoading() {
    value = ViewState.Loading()
}

/** The name some view models use for [setLoading]. */
fun <T> MutableStateFlow<ViewState<T>>.showLoading() = setLoading()

fun <T> MutableStateFlow<ViewState<T>>.setSuccess(data: T? = null) {
    value = ViewState.Success(data)
}

fun <T> MutableStateFlow<ViewState<T>>.setError(error: Throwable?) {
    value = ViewState.Failure(error)
}

/**
 * Ends a loading state that no result has replaced; a Success or Failure already set stays, so
 * its observers still receive it.
 */
fun <T> MutableStateFlow<ViewState<T>>.hideLoading() {
    if (value is ViewState.Loading) value = ViewState.Idle()
}
