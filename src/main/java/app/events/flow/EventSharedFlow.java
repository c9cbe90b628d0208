package app.events.flow;

import h.Unit;
import h.p.Continuation;
import h.s.a.Function2;

import i.a.i2.e_2;
import i.a.i2.i_2;
import i.a.i2.j_2;
import i.a.k2.Flow;
import i.a.k2.p;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Event flow over a single buffer; every collector reads through the same buffer via asFlow.
 */
public final class EventSharedFlow<E> implements EventFlow<E> {

    public final i_2<E> buffer = new e_2<>(j_2.a.b);

    @Override // app.events.flow.EventFlow
    public Object collect(Function2<? super E, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super Unit> continuation) {
        Object collect = asFlow().collect(new LambdaEmitCollector(function2), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    public Object tryEmit(E e) {
        // Emission is skipped when B() reports true, so tryEmit never fails and always returns
        // Unit.
        if (!this.buffer.B()) {
            this.buffer.i(e);
        }
        return Unit.INSTANCE;
    }

    @Override // app.events.flow.EventFlow
    public Flow<E> asFlow() {
        // A new wrapper on each call, all backed by the same buffer.
        return new p(this.buffer);
    }
}
