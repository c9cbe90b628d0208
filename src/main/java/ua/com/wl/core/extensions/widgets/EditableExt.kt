/*
 * Exposes an edit text's changes as a cold Flow of transformed values, each collector getting its
 * own text watcher.
 */
package ua.com.wl.core.extensions.widgets

import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> AppCompatEditText.flowable(
    transformFunction: (String) -> T
): Flow<T> = callbackFlow {
    val mWatcher = FlowableTextWatcher(
        channel = this,
        transformFunction = transformFunction
    )
    addTextChangedListener(mWatcher)
    // Removes the watcher when collection ends so the view stops feeding a closed channel.
    awaitClose {
        removeTextChangedListener(mWatcher)
    }
}
