/*
 * Feeds each paged-offers emission from the view model into the fragment's adapter on the main
 * dispatcher; collectLatest cancels an unfinished submitData once newer data arrives.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric

import app.model.CoroutineDispatchers
import app.offers.rubric.RubricOffersFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun RubricOffersFragment.observeViewModel() {
    (viewModel as RubricOffersFragmentVM?)?.offers?.collectLatest {
        withContext(CoroutineDispatchers.mainDispatcher.immediate) {
            adapter.submitData(it)
        }
    }
}
