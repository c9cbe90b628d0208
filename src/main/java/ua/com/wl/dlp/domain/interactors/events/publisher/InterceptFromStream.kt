package ua.com.wl.dlp.domain.interactors.events.publisher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * Re-emits every event of [stream] through the [EventsCenter].
 *
 * @param stream flow of events to forward
 */
fun <
    E
> EventsCenter<E>.interceptFromStream(stream: Flow<E>) {
    // Keeps collecting until stream completes or cancelScope is called.
    scope.launch {
        events.emitAll(stream)
    }
}
