package ua.com.wl.utils

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector used by [collectMultipleFlow]; every emitted value fails
 * with a [NullPointerException].
 */
internal class EmitCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any flow that emits at least one value makes collection fail; an empty flow completes
        // normally.
        throw NullPointerException()
    }
}
