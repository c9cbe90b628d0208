/*
 * Pushes each offers emission from the view model into the novelties adapter.
 */
package ua.com.wl.presentation.screens.home

import app.model.CoroutineDispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun HomeFragment.observeNovelties() =
    viewModel?.offers?.collectLatest { pagingData ->
        withContext(CoroutineDispatchers.main()) {
            noveltiesAdapter.submitData(pagingData)
        }
    }
