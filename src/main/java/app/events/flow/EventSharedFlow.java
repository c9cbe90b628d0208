/*
 * Broadcasts events to every current collector through one MutableSharedFlow: tryEmit pushes
 * without suspending, and collect subscribes a handler.
 */
package app.events.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EventSharedFlow<E> implements EventFlow<E> {

    /**
     * Replay 0 means a collector only sees events emitted after it subscribes; the
     * Integer.MAX_VALUE extra buffer lets slow collectors lag without blocking emitters.
     */
    public final MutableSharedFlow<E> buffer = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);

    @Override // app.events.flow.EventFlow
    public Object collect(Function2<? super E, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super Unit> continuation) {
        // The handler is wrapped in LambdaEmitCollector; the suspension marker is returned as is
        // so the caller suspends, and otherwise Unit is returned.
        Object collect = asFlow().collect(new LambdaEmitCollector(function2), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    public Object tryEmit(E e) {
        // With no collector the event is dropped, so tryEmit never fails and always returns
        // Unit.
        this.buffer.tryEmit(e);
        return Unit.INSTANCE;
    }

    @Override // app.events.flow.EventFlow
    public Flow<E> asFlow() {
        // All collectors read the same buffer.
        return this.buffer;
    }
}
