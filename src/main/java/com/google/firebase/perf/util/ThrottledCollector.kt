/*
 * Forwards a value only if more than intervalMillis has passed since the last forwarded one.
 * Collectors that share one LongRef share one throttle window.
 */
package com.google.firebase.perf.util

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a downstream collector with a time-based throttle using [intervalMillis].
 */
class ThrottledCollector(
    private val lastEmitTime: Ref.LongRef,
    private val intervalMillis: Long,
    private val downstream: FlowCollector<Any?>,
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val now = System.currentTimeMillis()
        // With an interval of 500 and a last emit at 1000, a value at 1500 is dropped and a value
        // at 1501 is forwarded.
        if (now - lastEmitTime.element > intervalMillis) {
            lastEmitTime.element = now
            downstream.emit(value)
        }
    }
}
