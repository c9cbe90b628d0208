package ua.com.wl.utils

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the first of the given [flows], if there is any.
 */
internal suspend fun collectMultipleFlows(
    scope: ProducerScope<Any?>,
    flows: Array<Flow<Any?>>
) {
    // An empty array does nothing; only the first flow is ever collected and the scope is not
    // used.
    if (flows.isNotEmpty()) {
        val flow = flows[0]
        collectMultipleFlow(scope, flow)
    }
}
