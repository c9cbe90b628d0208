package app.events.flow;

import h.Unit;
import h.p.Continuation;
import h.s.a.Function2;

import i.a.k2.Flow;

/**
 * Source of typed events that callers can collect or view as a Flow.
 */
public interface EventFlow<E> {
    Object collect(Function2<? super E, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super Unit> continuation);

    Flow<E> asFlow();
}
