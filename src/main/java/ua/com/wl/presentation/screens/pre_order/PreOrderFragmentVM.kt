/*
 * Loads the details of one pre-order, picked by the "pre_order_id" extra, and gives the fragment
 * both the details and a view state for loading and results. Events put into stateEvent drive the
 * loading: while uiState is observed, it collects them and runs loadPreOrder for Back or Retry.
 * The details go to preOrderLiveData, while uiState carries only Unit states.
 */
package ua.com.wl.presentation.screens.pre_order

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.api.response.order.preorder.PreOrderDetails
import app.common.state.StateEvent
import app.common.state.ViewState
import app.data.repository.StoreRepository
import app.extensions.emitError
import app.extensions.emitIdle
import app.extensions.emitLoading
import app.extensions.emitState
import app.extensions.emitSuccess
import app.extensions.resetEvent
import app.extensions.updateValue
import app.model.CoroutineDispatchers
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class PreOrderFragmentVM(
    extras: Bundle,
    application: Application,
    private val ordersInteractor: StoreRepository,
) : StatelessFragmentViewModel(application) {

    /**
     * Because the initial value is Back, the first observer of uiState starts a non-refreshing
     * load at once. A StateFlow does not emit a value equal to its current one.
     */
    @JvmField val stateEvent: MutableStateFlow<StateEvent> = MutableStateFlow(StateEvent.Back.INSTANCE)

    val uiState: LiveData<ViewState<Unit>> = liveData(viewModelScope.coroutineContext) {
        // collectLatest cancels a load that is still running when a new event arrives, so only the
        // newest event's result is emitted. Events other than Back and Retry are ignored.
        stateEvent.collectLatest { event ->
            when (event) {
                is StateEvent.Back -> loadPreOrder(refreshing = false, liveDataScope = this)
                is StateEvent.Retry -> loadPreOrder(refreshing = true, liveDataScope = this)
                else -> Unit
            }
        }
    }

    val preOrderLiveData: MutableLiveData<PreOrderDetails?> = MutableLiveData()

    /**
     * This is read once, at construction. Bundle.getInt gives 0 if the key is missing.
     */
    private val preOrderId = extras.getInt("pre_order_id")

    /**
     * Retry passes refreshing as true and Back passes false, which lets the loading state tell a
     * refresh apart from a first load.
     */
    private suspend fun loadPreOrder(refreshing: Boolean, liveDataScope: LiveDataScope<ViewState<Unit>>) {
        liveDataScope.emitLoading(refreshing)
        // The store is loaded on the IO dispatcher, off the coroutine context the liveData
        // block runs in.
        withContext(CoroutineDispatchers.ioDispatcher) {
            ordersInteractor.loadPreOrder(preOrderId)
        }.apply {
            sOnEach {
                liveDataScope.emitIdle()
            }.sOnSuccess {
                preOrderLiveData.updateValue(it)
                liveDataScope.emitSuccess()
            }.sOnFailure {
                liveDataScope.emitError(it)
            }.sOnEach {
                // The event is reset only in the last callback of the chain, after the result has
                // been handled.
                stateEvent.resetEvent()
                liveDataScope.emitState()
            }
        }
    }
}
