/*
 * Pushes each coupons emission from the view model into the coupons adapter.
 */
package ua.com.wl.presentation.screens.home

import app.model.CoroutineDispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun HomeFragment.observeCoupons() = viewModel?.coupons?.let {
    // collectLatest cancels an unfinished submit when newer data arrives.
    it.collectLatest { coupons ->
        withContext(CoroutineDispatchers.main()) {
            couponsAdapter.submitData(coupons)
        }
    }
}
