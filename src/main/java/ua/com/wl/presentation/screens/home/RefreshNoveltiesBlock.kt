/*
 * Suspending block that refreshes the home fragment's novelties adapter through refreshAndAwait,
 * so it must be invoked from a coroutine.
 */
package ua.com.wl.presentation.screens.home

import app.extensions.refreshAndAwait
import kotlinx.coroutines.CoroutineScope

class RefreshNoveltiesBlock (private val fragment: HomeFragment): suspend (CoroutineScope) -> Unit {
    /**
     * The extra completion argument is ignored and the fragment alone is kept.
     */
    constructor(fragment: HomeFragment, completion: Any?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // suspending helper applied to the novelties adapter
        fragment.noveltiesAdapter.refreshAndAwait()
    }
}
