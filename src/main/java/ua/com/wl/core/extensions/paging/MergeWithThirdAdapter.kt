/*
 * Lets a stored paging adapter act as a function that merges its combined load states into a given
 * LoadState via mergeState.
 */
package ua.com.wl.core.extensions.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.common.extensions.paging.state.mergeState
import app.common.state.LoadState

class MergeWithThirdAdapter(
    private val thirdAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>
) : (LoadState, CombinedLoadStates?) -> LoadState {
    /**
     * A null states argument is handed to mergeState as it is.
     */
    override fun invoke(
        state: LoadState,
        states: CombinedLoadStates?
    ): LoadState = state.mergeState(thirdAdapter, states)
}
