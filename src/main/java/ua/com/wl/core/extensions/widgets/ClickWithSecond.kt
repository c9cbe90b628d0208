/*
 * Turns clicks on a view into Unit values sent from a producer scope.
 */
package ua.com.wl.core.extensions.widgets

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Unit>.clickWithSecond(view: View) {
    // trySend does not suspend, so a click is dropped if the channel is full.
    view.setOnClickListener { trySend(Unit) }
    awaitClose { view.setOnClickListener(null) }
}
