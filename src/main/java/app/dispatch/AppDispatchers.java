package app.dispatch;

import i.a.c0;
import i.a.l2.q;
import i.a.o1;
import i.a.p0;

public final class AppDispatchers {

	public static final c0 defaultDispatcher;
	public static final c0 mainDispatcher;

	static {
		// Both fields are assigned once during class initialization and never change after that.
		defaultDispatcher = p0.b;
		o1 mainLoaderDispatcher = q.c;
		mainDispatcher = p0.a_4;
	}
}
