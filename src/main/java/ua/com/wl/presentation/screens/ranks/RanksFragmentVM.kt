/*
 * Loads the rank list whenever uiState emits anything other than Dismiss, and publishes the items
 * through ranks and the load progress through pagingUiState. pagingUiState collects uiState with
 * collectLatest, so a new event cancels a load still in progress. loadRanks emits Loading, fetches
 * on the IO dispatcher, then stores the items and emits the result or a Failure.
 */
package ua.com.wl.presentation.screens.ranks

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.extensions.getDefaultLanguage
import app.data.repository.AccountRepository
import app.rank.response.RankResponse
import app.common.state.LoadState
import app.common.state.StateEvent
import app.extensions.emitLoadState
import app.extensions.resetEvent
import app.model.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class RanksFragmentVM(
    application: Application,
    val consumerInteractor: AccountRepository
) : StatelessFragmentViewModel(application) {

    /**
     * The initial Back value is not Dismiss, so the first collection starts a load as soon as
     * pagingUiState gains an observer.
     */
    val uiState: MutableStateFlow<StateEvent> = MutableStateFlow(StateEvent.Back.INSTANCE)
    val ranks: MutableLiveData<List<RankResponse>> = MutableLiveData()

    val pagingUiState: LiveData<LoadState> = liveData(viewModelScope.coroutineContext) {
        uiState.collectLatest {
            // A dismissed state does not trigger a reload
            if (it == StateEvent.Dismiss.INSTANCE) return@collectLatest
            loadRanks()
        }
    }

    private suspend fun LiveDataScope<LoadState>.loadRanks() {
        emit(LoadState.Loading(true))

        // The repository call runs on the IO dispatcher, and its result is reduced to the
        // items list, which may be null.
        val result = withContext(CoroutineDispatchers.ioDispatcher) {
            consumerInteractor.loadRanks(getDefaultLanguage())
        }.map { it?.items }

        result.onSuccess {

            // A null items list and an empty one are both reported as empty.
            val empty = it.isNullOrEmpty()

            // setValue runs on the liveData builder's context, which withContext has returned to.
            ranks.setValue(it)
            emitLoadState(empty, true)

        }.onFailure {

            emit(LoadState.Failure(it))

        }.onState {

            uiState.resetEvent()

        }
    }

}
