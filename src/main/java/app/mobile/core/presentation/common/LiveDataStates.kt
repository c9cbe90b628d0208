package app.mobile.core.presentation.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.state.ViewState
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock

private val stateLocks = WeakHashMap<LiveData<*>, ReentrantLock>()

/** Holds the state's lock, so no other write comes between this one and [unlockState]. */
fun <T> MutableLiveData<T>.lockState() = synchronized(stateLocks) { stateLocks.getOrPut(this) { ReentrantLock() } }.lock()

fun <T> MutableLiveData<T>.unlockState() {
    synchronized(stateLocks) { stateLocks[this] }?.takeIf { it.isHeldByCurrentThread }?.unlock()
}

fun <T> MutableLiveData<ViewState<T>>.setSuccess(data: T? = null) {
    value = ViewState.Success(data)
}
