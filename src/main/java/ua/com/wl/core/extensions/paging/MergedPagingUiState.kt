/*
 * Merges the load states of six PagingDataAdapters into one LoadState LiveData. Each adapter's
 * flow starts with null, so combine can emit before every adapter has reported. The first two
 * adapters' states go through MergedPagingUiStateCombiner. Each later adapter's states are then
 * passed, together with the running result, to the object built for that adapter, in order from
 * third to sixth.
 */
package ua.com.wl.core.extensions.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.state.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

/** The adapter's load states, starting with null until it reports. */
private fun PagingDataAdapter<*, out RecyclerView.ViewHolder>.loadStatesOrNull(): Flow<CombinedLoadStates?> =
    loadStateFlow.onStart<CombinedLoadStates?> { emit(null) }

/**
 * One load state for six paged lists, collected in [context]: this adapter's and [second]'s
 * combined, then each further adapter's folded in as it reports.
 */
fun PagingDataAdapter<*, out RecyclerView.ViewHolder>.toMergedPagingUiState(
    second: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
    third: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
    fourth: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
    fifth: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
    sixth: PagingDataAdapter<*, out RecyclerView.ViewHolder>,
    context: CoroutineContext,
): LiveData<LoadState> {
    // These objects are created once per call, so any state they keep spans every emission of the
    // returned LiveData.
    val first = MergedPagingUiStateCombiner(this, second)
    val withThird = MergeWithSecondAdapter(third)
    val withFourth = MergeWithThirdAdapter(fourth)
    val withFifth = MergeWithThirdAdapterB(fifth)
    val withSixth = MergeWithThirdAdapterC(sixth)
    // Without the null start, combine would wait until both adapters had emitted a load state.
    return combine(loadStatesOrNull(), second.loadStatesOrNull()) { states, otherStates -> first(states, otherStates) }
        .combine(third.loadStatesOrNull()) { state, states -> withThird(state, states) }
        .combine(fourth.loadStatesOrNull()) { state, states -> withFourth(state, states) }
        .combine(fifth.loadStatesOrNull()) { state, states -> withFifth(state, states) }
        .combine(sixth.loadStatesOrNull()) { state, states -> withSixth(state, states) }
        .asLiveData(context)
}
