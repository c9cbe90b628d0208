/*
 * Exposes a view's clicks as a cold flow that emits the view itself on each click.
 */
package ua.com.wl.core.extensions.widgets

import android.view.View
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

@ExperimentalCoroutinesApi
fun View.clicksFlow(): Flow<View> = channelFlow {
    // Replaces any click listener already set on the view; undeliverable clicks are dropped.
    setOnClickListener { trySend(this@clicksFlow) }
    // Keeps collection open until cancelled.
    awaitClose { setOnClickListener(null) }
}
