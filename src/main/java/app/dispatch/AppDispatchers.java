/*
 * Exposes the coroutine IO and Default dispatchers as static fields, read once at class load.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {

	public static final CoroutineDispatcher ioDispatcher;
	public static final CoroutineDispatcher defaultDispatcher;

	static {
		ioDispatcher = Dispatchers.getIO();
		defaultDispatcher = Dispatchers.getDefault();
	}
}
