/*
 * Exposes a Flow as LiveData; collectLatest cancels an emit still suspended once a newer value
 * arrives.
 */
package ua.com.wl.core.extensions.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

fun <T> Flow<T>.asLatestLiveData(): LiveData<T> = liveData {
    collectLatest { value ->
        emit(value)
    }
}
