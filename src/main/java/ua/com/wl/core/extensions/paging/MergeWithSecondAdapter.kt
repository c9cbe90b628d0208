/*
 * Wraps one paging adapter as a function object that folds its combined load states into an
 * existing LoadState through mergeState.
 */
package ua.com.wl.core.extensions.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.common.extensions.paging.state.mergeState
import app.common.state.LoadState

class MergeWithSecondAdapter(
    private val secondAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>
) : (LoadState, CombinedLoadStates?) -> LoadState  {
    /**
     * Nullable states go through to mergeState unchanged.
     */
    override fun invoke(
        state: LoadState,
        states: CombinedLoadStates?
    ): LoadState = state.mergeState(secondAdapter, states)
}
