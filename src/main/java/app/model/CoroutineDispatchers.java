/*
 * Holds the IO and main coroutine dispatchers, read once from Dispatchers when the class loads, so
 * every caller gets the same instances.
 */
package app.model;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    public static final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();

    /** The main-thread dispatcher, as the screens ask for it. */
    public static MainCoroutineDispatcher main() {
        return mainDispatcher;
    }
}
