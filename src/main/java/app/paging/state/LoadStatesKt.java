package app.paging.state;

import androidx.arch.core.util.Function;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadStates;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowKt;

import app.common.state.LoadState;
import app.extensions.AppExtensions;

import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException;

/**
 * Contains utility functions to map paging-related values of type {@link CombinedLoadStates} to an intermediary
 * representation used when the state is exposed to client code.
 */
public final class LoadStatesKt {

    /**
     * Expose the load states of this {@link PagingDataAdapter} as {@link LiveData} of
     * {@link LoadState}s.
     *
     * @param adapter          the {@link PagingDataAdapter} whose load states are observed
     * @param coroutineContext the context in which the load states are collected
     * @return the {@link LiveData} representing {@link LoadState}s with network specifics abstracted
     * out
     */
    public static final LiveData<LoadState> toLiveState(PagingDataAdapter<?, ? extends RecyclerView.ViewHolder> adapter,
                                                        CoroutineContext coroutineContext) {
        // Both arguments must be non-null; checkNotNullParameter fails fast otherwise.
        Intrinsics.checkNotNullParameter(adapter, "<this>");
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        // Collects the adapter's load-state flow into LiveData and maps each emission through
        // toLoadState. The flow starts at the idle states, as the paging library of the first commit
        // sent them before a first load (this one sends nothing until a load starts): the screens'
        // observers begin to pass states on once they see the list idle and empty.
        androidx.paging.LoadState idle = new androidx.paging.LoadState.NotLoading(false);
        CombinedLoadStates idleStates = new CombinedLoadStates(idle, idle, idle, new LoadStates(idle, idle, idle), null);
        LiveData data = Transformations.map(FlowLiveDataConversions.asLiveData(FlowKt.onStart(adapter.getLoadStateFlow(), (collector, continuation) -> collector.emit(idleStates, continuation)), coroutineContext), new Function() {
            @Override
            public final Object apply(Object value) {
                return LoadStatesKt.toLoadState((CombinedLoadStates) value, adapter);
            }
        });
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.map(this) { transform(it) }");
        return data;
    }

    /**
     * Yield the appropriate {@link LoadState} given the previous state and the new paging states.
     *
     * @param previousState the state the {@link PagingDataAdapter} is currently in
     * @param adapter       the {@link PagingDataAdapter} populated with data from the {@link androidx.paging.LoadState}
     * @param nextState     the new state the {@link PagingDataAdapter}'s paging-source has just
     *                      achieved
     * @return the new {@link CombinedLoadStates} state converted to an {@link LoadState}
     */
    public static final LoadState mergeState(LoadState previousState,
                                             PagingDataAdapter adapter,
                                             CombinedLoadStates nextState) {
        // Both present: fold the converted next state into the previous one.
        if (previousState != null && nextState != null)
            return combineStates(previousState, toLoadState(nextState, adapter));

        // No new paging state keeps the previous state unchanged.
        if (previousState != null && nextState == null)
            return previousState;

        if (previousState == null && nextState != null)
            return toLoadState(nextState, adapter);

        // Neither state is known, so nothing has happened yet.
        return LoadState.Idle.INSTANCE;
    }

    /**
     * Yield a new {@link LoadState} that represents the passage from one state to another.
     *
     * @param previousState the state the {@link PagingDataAdapter} and its paging-source
     *                      are currently in
     * @param nextState     the new state the {@link PagingDataAdapter} and its paging-source
     *                      have just achieved
     * @return the combined state
     */
    public static final LoadState combineStates(LoadState previousState, LoadState nextState) {
        LoadState resultState;

        // Idle is a blank slate: any non-Idle next state replaces it.
        if (previousState instanceof LoadState.Idle) {

            if (nextState instanceof LoadState.Idle)
                resultState = LoadState.Idle.INSTANCE;
            else if (nextState instanceof LoadState.Loaded || nextState instanceof LoadState.Failure || nextState instanceof LoadState.Loading)
                resultState = nextState;
            else throw new NoWhenBranchMatchedException();
        } else if (previousState instanceof LoadState.Loaded) {

            // Two Loaded states stay empty or at end of pagination only if both are; a Failure
            // only surfaces when nothing was shown, so a failed page does not hide loaded content.
            if (nextState instanceof LoadState.Idle)
                resultState = previousState;
            else if (nextState instanceof LoadState.Loaded)
                resultState = new LoadState.Loaded(
                        previousState.isEmpty() && nextState.isEmpty(),
                        ((LoadState.Loaded) previousState).endOfPagination && ((LoadState.Loaded) nextState).endOfPagination
                );
            else if (nextState instanceof LoadState.Failure)
                resultState = previousState.isEmpty() ? nextState : previousState;
            else if (nextState instanceof LoadState.Loading)
                resultState = nextState;
            else throw new NoWhenBranchMatchedException();
        } else if (previousState instanceof LoadState.Failure) {

            // A Failure persists until a non-empty Loaded or a Loading arrives; an empty result
            // does not clear the error.
            if (nextState instanceof LoadState.Idle)
                resultState = previousState;
            else if (nextState instanceof LoadState.Loaded)
                resultState = nextState.isEmpty() ? previousState : nextState;
            else if (nextState instanceof LoadState.Failure)
                resultState = previousState;
            else if (nextState instanceof LoadState.Loading)
                resultState = nextState;
            else throw new NoWhenBranchMatchedException();
        } else if (previousState instanceof LoadState.Loading) {

            // Loading is sticky until another Loading; the initial flag holds only if both were
            // initial, e.g. true and false give false.
            if (nextState instanceof LoadState.Idle || nextState instanceof LoadState.Loaded || nextState instanceof LoadState.Failure)
                resultState = previousState;
            else if (nextState instanceof LoadState.Loading)
                resultState = new LoadState.Loading(
                        ((LoadState.Loading) previousState).initial && ((LoadState.Loading) nextState).initial
                );
            else throw new NoWhenBranchMatchedException();
        } else
            throw new NoWhenBranchMatchedException();
        return resultState;
    }

    /**
     * Actual implementation handling the conversion from {@link CombinedLoadStates}
     * to an equivalent {@link LoadState}.
     *
     * @param adapter the {@link PagingDataAdapter} populated with data from the {@link androidx.paging.LoadState}
     * @return the {@link LoadState} representing {@code this} with network details abstracted out
     */
    public static final LoadState toLoadState(CombinedLoadStates loadStates, PagingDataAdapter<?, ? extends RecyclerView.ViewHolder> adapter) {
        // Priority is any Loading first, then the first error in refresh, prepend, append order,
        // then completion.
        Intrinsics.checkNotNullParameter(loadStates, "<this>");
        androidx.paging.LoadState refresh = loadStates.getRefresh();
        // Only a refresh in progress counts as an initial load; prepend and append loads are not
        // initial.
        if (refresh instanceof androidx.paging.LoadState.Loading)
            return new LoadState.Loading(true);

        androidx.paging.LoadState prepend = loadStates.getPrepend();
        if (prepend instanceof androidx.paging.LoadState.Loading)
            return new LoadState.Loading(false);

        androidx.paging.LoadState append = loadStates.getAppend();
        if (append instanceof androidx.paging.LoadState.Loading)
            return new LoadState.Loading(false);

        Throwable throwable;

        if (refresh instanceof androidx.paging.LoadState.Error)
            throwable = ((androidx.paging.LoadState.Error) refresh).getError();
        else if (prepend instanceof androidx.paging.LoadState.Error)
            throwable = ((androidx.paging.LoadState.Error) prepend).getError();
        else if (append instanceof androidx.paging.LoadState.Error)
            throwable = ((androidx.paging.LoadState.Error) append).getError();
        else
            throwable = null;

        if (throwable != null) {
            // NoElementsException means an empty result, so it maps to an empty, fully paginated
            // Loaded instead of a Failure.
            if (throwable instanceof NoElementsException)
                return new LoadState.Loaded(true, true);
            else
                return new LoadState.Failure(throwable);
        }

        // Loaded only when all three states are NotLoading; any other mix falls through to Idle.
        if (refresh instanceof androidx.paging.LoadState.NotLoading
            && prepend instanceof androidx.paging.LoadState.NotLoading
            && append instanceof androidx.paging.LoadState.NotLoading) {
            // Append's flag alone decides end of pagination.
            boolean endOfPagination = append.getEndOfPaginationReached();
            // Without an adapter the result is reported as non-empty.
            return new LoadState.Loaded(adapter != null ? AppExtensions.isEmpty(adapter) : false, endOfPagination);
        }

        return LoadState.Idle.INSTANCE;
    }
}
