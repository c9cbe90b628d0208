@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import androidx.lifecycle.LiveDataScope
import app.common.state.LoadState
import app.common.state.StateEvent
import app.common.state.ViewState
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The screen states a view model's `liveData { }` builder emits while it loads: loading, the
 * outcome, and a side state (such as a request in progress) shown over the last state.
 */

suspend fun <T> LiveDataScope<ViewState<T>>.emitLoading(refreshing: Boolean) {
    emit(ViewState.Loading(refreshing))
}

/** Clears the loading state once a result has come. */
suspend fun <T> LiveDataScope<ViewState<T>>.emitIdle() {
    emit(ViewState.Idle())
}

suspend fun <T> LiveDataScope<ViewState<T>>.emitSuccess() {
    emit(ViewState.Success())
}

/** The load gave nothing to show; the state before it is kept inside. */
suspend fun <T> LiveDataScope<ViewState<T>>.emitEmpty() {
    emit(ViewState.Empty(latestValue))
}

suspend fun <T> LiveDataScope<ViewState<T>>.emitError(error: Throwable?) {
    emit(ViewState.Failure(error))
}

/** Emits the latest state again, so observers that came late see where the load ended. */
suspend fun <T> LiveDataScope<ViewState<T>>.emitState() {
    latestValue?.let { emit(it) }
}

/** Shows [sideState] over [lastState]. */
suspend fun <T, S> LiveDataScope<ViewState<T>>.emitState(lastState: ViewState<T>, sideState: S) {
    emit(ViewState.SideEffect(lastState, sideState))
}

/** Shows [lastState] again once a side state is over. */
suspend fun <T> LiveDataScope<ViewState<T>>.restoreState(lastState: ViewState<T>) {
    emit(lastState)
}

/**
 * Leaves the screen event on a value no handler acts on, so the same event sent again (a second
 * Retry) is a new value and is handled.
 */
fun MutableStateFlow<StateEvent>.resetEvent() {
    value = StateEvent.Dismiss.INSTANCE
}

/** Shows [event] (a message) over the current state. */
fun <T, S> MutableStateFlow<ViewState<T>>.emitValue(event: S) {
    value = ViewState.SideEffect(value, event)
}

/** The request gave nothing to show; the state before it is kept inside. */
fun <T> MutableStateFlow<ViewState<T>>.emitEmpty() {
    value = ViewState.Empty(value)
}

/** A list load has ended: whether it brought nothing, and whether it was the last page. */
suspend fun LiveDataScope<LoadState>.emitLoadState(isEmpty: Boolean, endOfPagination: Boolean) {
    emit(LoadState.Loaded(isEmpty, endOfPagination))
}
