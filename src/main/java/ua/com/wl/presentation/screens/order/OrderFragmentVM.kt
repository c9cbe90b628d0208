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
import app.sdk.core.data.toUi
import app.common.state.StateEvent
import app.common.state.ViewState
import app.sdk.core.common.state.collectNext
import app.sdk.core.common.state.emitCompleted
import app.sdk.core.common.state.emitContent
import app.sdk.core.common.state.emitFailure
import app.sdk.core.common.state.emitLoading
import app.sdk.core.common.state.emitLoadingFinished
import app.model.CoroutineDispatchers
import app.order.Order
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class OrderFragmentVM(
   extras: Bundle,
   application: Application,
   private val ordersInteractor: StoreRepository
) : StatelessFragmentViewModel(application) {

   /**
    * getInt returns 0 when "rate_id" is absent, so a missing extra requests id 0.
    */
   private val rateId: Int = extras.getInt("rate_id")

   /**
    * The initial Back value makes the first collection load the order once without the retry flag.
    */
   private val orderState: MutableStateFlow<StateEvent> = MutableStateFlow(StateEvent.Back)

   // Reloads the order each time a new state event is published
   val uiState = liveData(viewModelScope.coroutineContext) {
      // collectLatest cancels a load still in progress as soon as a new event arrives, so only the
      // latest request reaches the UI.
      orderState.collectLatest { stateEvent ->
         when (stateEvent) {
            is StateEvent.Back -> loadOrder(retry = false)
            is StateEvent.Retry -> loadOrder(retry = true)
         }
      }
   }

   val orderData = MutableLiveData<Order>()

   private suspend fun LiveDataScope<ViewState<Unit>>.loadOrder(retry: Boolean) {
      emitLoading(retry)
      // Only the repository call runs on the default dispatcher; the emit callbacks below run back
      // in the liveData context.
      withContext(CoroutineDispatchers.defaultDispatcher) {
         ordersInteractor.loadOrder(rateId)
      }
         .sOnEach { emitLoadingFinished() }
         .sOnSuccess { data ->
            orderData.postValue(data?.toUi(null))
            emitContent()
         }
         .sOnFailure { emitFailure(it) }
         .sOnEach {
            // The load ends only after collectNext returns, so emitCompleted follows it.
            orderState.collectNext()
            emitCompleted()
         }
   }
}
