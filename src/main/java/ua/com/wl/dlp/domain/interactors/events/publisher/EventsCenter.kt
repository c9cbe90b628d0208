/*
 * Pulls events of type E from outside flows into one shared flow for subscribers; each forwarding
 * runs as a coroutine in the center's scope, which cancelScope ends.
 */
package ua.com.wl.dlp.domain.interactors.events.publisher

import app.events.flow.EventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * Central broadcaster of events
 */
class EventsCenter<
    E
> {

    // With no replay or buffer, events emitted while no one is collecting are dropped.
    val events: MutableSharedFlow<E> = MutableSharedFlow()
    val scope: CoroutineScope = CoroutineScope(Job())

    fun cancelScope() {
        scope.cancel()
    }

    fun interceptFromConsumer(eventsConsumer: EventFlow<out E>) {
        scope.launch {
            events.emitAll(eventsConsumer.asFlow())
        }
    }

}
