package com.google.firebase.perf.util

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.yield
import java.util.concurrent.atomic.AtomicInteger

/**
 * Provides a way to call `R.block()` with the context of the [receiver].
 */
private suspend fun <R, T : Any?> runWithReceiver(receiver: R, block: suspend R.() -> T): T {
    return receiver.block()
}

private suspend fun collectIntoChannel(
    flows: Array<Flow<Any?>>,
    index: Int,
    nonClosed: AtomicInteger,
    resultChannel: Channel<IndexedValue<Any?>>
) {
    try {
        flows[index].collect { value ->
            resultChannel.send(IndexedValue(index, value))
            // Yielding after each send lets the other flows' collectors progress between values.
            yield()
        }
    } finally {
        // The last flow to finish closes the shared channel
        if (nonClosed.decrementAndGet() == 0) {
            resultChannel.close()
        }
    }
}
