/*
 * Holds one paging adapter and, when invoked, returns the given LoadState merged with that
 * adapter's combined load states by mergeState.
 */
package ua.com.wl.core.extensions.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.common.extensions.paging.state.mergeState
import app.common.state.LoadState

class MergeWithThirdAdapterB(
    private val thirdAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>
) : (LoadState, CombinedLoadStates?) -> LoadState {
    /**
     * All the work happens in mergeState; states may be null.
     */
    override fun invoke(
        state: LoadState,
        states: CombinedLoadStates?
    ): LoadState = state.mergeState(
        thirdAdapter,
        states
    )
}
