package ua.com.wl.presentation.screens.home

import com.google.firebase.perf.util.URLWhitelist
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a coroutine block with a scope receiver that goes unused. It suspends until K3 returns.
 */
class HomeFragmentAttachListeners94 (private val fragment: HomeFragment): suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // suspending helper applied to the promotions adapter
        URLWhitelist.K3(fragment.promotionsAdapter)
    }
}
