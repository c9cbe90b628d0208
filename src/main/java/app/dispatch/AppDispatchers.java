package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class AppDispatchers {

	public static final CoroutineDispatcher defaultDispatcher;
	public static final CoroutineDispatcher mainDispatcher;

	static {
		// Both fields are assigned once during class initialization and never change after that.
		defaultDispatcher = Dispatchers.getIO();
		MainCoroutineDispatcher mainLoaderDispatcher = Dispatchers.getMain();
		mainDispatcher = Dispatchers.getDefault();
	}
}
