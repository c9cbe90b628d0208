package ua.com.wl.presentation.screens2

import android.app.Application
import app.common.state.LoadState
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.presentation.screens.ranks.RanksFragmentVM

/** Job 43: the ranks screen loads the business's ranks and ends on a non-empty Loaded state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RanksTest {
    private val stand = SignedInStand()

    @After
    fun tearDown() = stand.close()

    @Test
    fun ranksAreLoaded() {
        val vm = RanksFragmentVM(stand.context, stand.consumer)
        val states = mutableListOf<LoadState>()
        vm.pagingUiState.observeForever { states.add(it) }
        stand.waitFor { states.lastOrNull() is LoadState.Loaded }
        assertTrue(vm.ranks.value!!.isNotEmpty())
        assertTrue(states.first() is LoadState.Loading && !states.last().isEmpty)
    }
}
