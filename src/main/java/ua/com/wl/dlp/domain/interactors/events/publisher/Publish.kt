package ua.com.wl.dlp.domain.interactors.events.publisher

import kotlinx.coroutines.launch

/**
 * Publish event to [EventsCenter]'s subscribers
 */
fun <
    E
> EventsCenter<E>.publish(event: E) {
    // Returns at once; delivery happens later in its own coroutine.
    scope.launch {
        events.emit(event)
    }
}
