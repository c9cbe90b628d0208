package ua.com.wl.utils

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the given [flow] with an [EmitCollector].
 */
internal suspend fun collectMultipleFlow(
    scope: ProducerScope<Any?>,
    flow: Flow<Any?>
) = flow.collect(EmitCollector())
