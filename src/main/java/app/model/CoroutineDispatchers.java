package app.model;

import i.a.o1;

public final class CoroutineDispatchers {
    public static final i.a.c0 defaultDispatcher = i.a.p0.b;
    public static final o1 mainDispatcher = i.a.l2.q.c;

    static {
        i.a.c0 dispatcher = i.a.p0.a_4;
    }
}
