package app.core.common.extensions.paging.state

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.state.LoadState
import app.paging.state.LoadStatesKt

/** [LoadStatesKt.mergeState] as the paging merges call it: this state with [adapter]'s new [states]. */
fun LoadState.mergeState(adapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>, states: CombinedLoadStates?): LoadState =
    LoadStatesKt.mergeState(this, adapter, states)

/** [LoadStatesKt.combineStates] with named states. */
fun combineStates(state1: LoadState, state2: LoadState): LoadState = LoadStatesKt.combineStates(state1, state2)

/** [LoadStatesKt.toLoadState] as an extension. */
fun CombinedLoadStates.toLoadState(adapter: PagingDataAdapter<*, out RecyclerView.ViewHolder>): LoadState =
    LoadStatesKt.toLoadState(this, adapter)
