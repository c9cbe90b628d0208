/*
 * Function object over a single paging adapter that combines an incoming LoadState with that
 * adapter's load states using mergeState.
 */
package ua.com.wl.core.extensions.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.common.extensions.paging.state.mergeState
import app.common.state.LoadState

class MergeWithThirdAdapterC(
    private val thirdAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>
) : (LoadState, CombinedLoadStates?) -> LoadState {
    override fun invoke(
        state: LoadState,
        states: CombinedLoadStates?
    ): LoadState {
        // mergeState receives the stored adapter and the possibly null states.
        return state.mergeState(
            thirdAdapter,
            states
        )
    }
}
