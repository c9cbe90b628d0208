package ua.com.wl.core.extensions.widgets

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Collects every flow in its own coroutine and forwards its values into this channel.
suspend fun ProducerScope<Unit>.collectMultiple(flows: Array<Flow<Unit>>) =
    flows.forEach { launch { it.collect(ChannelCollector(channel = channel)) } }
