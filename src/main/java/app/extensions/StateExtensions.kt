@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import androidx.lifecycle.LiveData
import app.common.state.ViewState
import kotlinx.coroutines.flow.MutableStateFlow

/** The value of a LiveData that must be set by now. */
fun <T> LiveData<T>.requireValue(): T = value!!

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
