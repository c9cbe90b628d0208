/*
 * Lets a flow be collected straight into a send channel.
 */
package ua.com.wl.core.extensions.widgets

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class ChannelCollector(private val channel: SendChannel<Unit>) : FlowCollector<Unit> {
    /**
     * send suspends while the channel has no room, slowing the emitting flow.
     */
    override suspend fun emit(value: Unit) = channel.send(value)
}
