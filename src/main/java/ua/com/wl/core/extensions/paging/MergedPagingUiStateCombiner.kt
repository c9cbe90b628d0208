/*
 * Turns the combined load states of two paging adapters into one LoadState, converting each side
 * with its own adapter and combining them when both are present.
 */
package ua.com.wl.core.extensions.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.common.extensions.paging.state.combineStates
import app.core.common.extensions.paging.state.toLoadState
import app.common.state.LoadState

class MergedPagingUiStateCombiner(
    private val adapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
    private val firstAdapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>
) : (CombinedLoadStates?, CombinedLoadStates?) -> LoadState {

    override fun invoke(states: CombinedLoadStates?, otherStates: CombinedLoadStates?): LoadState {
        return when {
            // When both sides are known, states pairs with adapter and otherStates with
            // firstAdapter, then combineStates merges the two results.
            states != null && otherStates != null -> {
                combineStates(
                    state1 = states.toLoadState(
                        adapter
                    ),
                    state2 = otherStates.toLoadState(
                        firstAdapter
                    )
                )
            }
            // When only one side has reported, its converted state is returned alone; when neither
            // has, the result is LoadState.Idle.
            states != null && otherStates == null -> {
                states.toLoadState(
                    adapter
                )
            }
            states == null && otherStates != null -> {
                otherStates.toLoadState(
                    firstAdapter
                )
            }
            else -> LoadState.Idle.INSTANCE
        }
    }
}
