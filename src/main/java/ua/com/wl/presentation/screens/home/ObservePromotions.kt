/*
 * Pushes each promotions emission from the view model into the promotions adapter.
 */
package ua.com.wl.presentation.screens.home

import app.model.CoroutineDispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun HomeFragment.observePromotions() =
    viewModel?.promotions?.collectLatest { promotions ->
        withContext(CoroutineDispatchers.main()) {
            promotionsAdapter.submitData(promotions)
        }
    }
