/*
 * Passes each PagingData from the view model's rubrics flow to newsAdapter on the main dispatcher.
 */
package ua.com.wl.presentation.screens.home

import app.model.CoroutineDispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

internal suspend inline fun HomeFragment.observeNewsPages() {
    val viewModel = viewModel ?: return
    val pagingDataFlow = viewModel.rubrics

    // collectLatest cancels an unfinished submit when newer paging data arrives.
    pagingDataFlow.collectLatest { pagingData ->
        withContext(CoroutineDispatchers.mainDispatcher.immediate) {
            newsAdapter.submitData(pagingData)
        }
    }
}
