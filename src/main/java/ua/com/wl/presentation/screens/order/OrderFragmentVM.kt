/*
 * Loads one order for the rate id passed in the fragment's extras and reports progress as view
 * states. Publishing a state event on orderState makes the uiState block run loadOrder, which
 * reports loading, fetches from the repository on the IO dispatcher, and puts the order into
 * orderData. The result handlers then report success or error, and finally reset the event.
 */
package ua.com.wl.presentation.screens.order

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.data.repository.StoreRepository
import app.common.state.StateEvent
import app.common.state.ViewState
import app.extensions.emitError
import app.extensions.emitIdle
import app.extensions.emitLoading
import app.extensions.emitState
import app.extensions.emitSuccess
import app.extensions.resetEvent
import app.extensions.toOrderCopy
import app.model.CoroutineDispatchers
import app.order.Order
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class OrderFragmentVM(
   extras: Bundle,
   application: Application,
   private val ordersInteractor: StoreRepository
) : StatelessFragmentViewModel(application) {

   /**
    * Bundle.getInt returns 0 when the key is missing, so an absent rate id loads order 0.
    */
   private val rateId: Int = extras.getInt("rate_id")

   /**
    * Starting with Back makes the first collection load at once without retry; StateFlow drops a
    * value equal to the current one, so re-posting the same event does not reload.
    */
   val orderState: MutableStateFlow<StateEvent> = MutableStateFlow(StateEvent.Back.INSTANCE)

   // Reloads the order each time a new state event is published
   val uiState = liveData<ViewState<Unit>>(viewModelScope.coroutineContext) {
      // collectLatest cancels a load still in progress when a newer event arrives.
      orderState.collectLatest { stateEvent ->
         when (stateEvent) {
            is StateEvent.Back -> loadOrder(retry = false)
            is StateEvent.Retry -> loadOrder(retry = true)
         }
      }
   }

   /**
    * Filled with postValue, so it may be set from a non-main thread and observers see it on the
    * next main-thread pass.
    */
   val orderData = MutableLiveData<Order>()

   private suspend fun LiveDataScope<ViewState<Unit>>.loadOrder(retry: Boolean) {
      emitLoading(retry)
      // Only the repository call runs on the IO dispatcher; the emit callbacks below run back
      // in the liveData context.
      withContext(CoroutineDispatchers.ioDispatcher) {
         ordersInteractor.loadOrder(rateId)
      }
         .sOnEach { emitIdle() }
         .sOnSuccess { data ->
            orderData.postValue(data?.toOrderCopy(null))
            emitSuccess()
         }
         .sOnFailure { emitError(it) }
         .sOnEach {
            // Runs after the success or failure handlers, so the event is reset only once the
            // result has been reported.
            orderState.resetEvent()
            emitState()
         }
   }
}
