/*
 * Events of type E, taken by a suspending collector or as a Flow.
 */
package app.events.flow

import kotlinx.coroutines.flow.Flow

interface EventFlow<E> {
    suspend fun collect(collector: suspend (E) -> Unit)

    fun asFlow(): Flow<E>
}
