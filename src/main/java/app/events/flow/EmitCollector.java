/*
 * Adapts a two-argument suspending function into a FlowCollector: each emitted value and its
 * continuation go to the function.
 */
package app.events.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmitCollector implements FlowCollector {
    public final Function2 action;

    public EmitCollector(Function2 function2) {
        this.action = function2;
    }

    @Override
    public Object emit(Object t, Continuation continuation) {
        Object invoke = this.action.invoke(t, continuation);
        // Passes the suspension marker through so the caller suspends; any other result is
        // discarded and Unit is returned.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
