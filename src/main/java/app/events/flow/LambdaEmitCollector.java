/*
 * FlowCollector that forwards each value and continuation to a wrapped function;
 * EventSharedFlow.collect uses it for its handler.
 */
package app.events.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LambdaEmitCollector implements FlowCollector {
    public final Function2 action;

    public LambdaEmitCollector(Function2 function2) {
        this.action = function2;
    }

    @Override
    public Object emit(Object t, Continuation continuation) {
        Object invoke = this.action.invoke(t, continuation);
        // A suspended call returns the marker; a finished one yields Unit whatever the function
        // returned.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
