/*
 * Turns clicks on a view into Unit values sent from a producer scope.
 */
package ua.com.wl.core.extensions.widgets

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Unit>.clickWithFirst(view: View) {
    view.setOnClickListener { trySend(Unit) }
    // Suspends until the producer closes, then clears the view's listener.
    awaitClose { view.setOnClickListener(null) }
}
