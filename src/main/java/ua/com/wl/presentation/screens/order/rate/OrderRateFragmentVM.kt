/*
 * Backs an order rating dialog. It turns events pushed into stateFlow into view states on uiState,
 * and it loads and submits one order's rating with a comment. Loading refreshes the order and then
 * copies any saved rating and comment into the rating and comment LiveData. Rating and Comment
 * events change those same two fields, and Submit sends them. After each load or submit, stateFlow
 * is reset.
 */
package ua.com.wl.presentation.screens.order.rate

import app.extensions.builderContext
import app.extensions.emitError
import app.extensions.emitIdle
import app.extensions.emitLoading
import app.extensions.emitState
import app.extensions.emitSuccess
import app.extensions.requireValue
import app.extensions.resetEvent
import app.extensions.restoreState
import app.extensions.updateValue
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.data.repository.StoreRepository
import app.data.request.rating.RateOrderRequest
import app.order.rate.OrderRateEvent
import app.common.state.StateEvent
import app.common.state.ViewState
import app.model.CoroutineDispatchers
import app.order.rate.OrderRateResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.dialog.StatelessDialogFragmentViewModel

class OrderRateFragmentVM(
    extras: Bundle,
    application: Application,
    private val ordersInteractor: StoreRepository
) : StatelessDialogFragmentViewModel(application) {

    /**
     * Bundle.getInt gives 0 if the "rate_id" key is missing.
     */
    private val rateId: Int = extras.getInt("rate_id")

    /**
     * Because Back is the initial value, the first collection of uiState runs loadOrder.
     */
    val stateFlow = MutableStateFlow<StateEvent>(StateEvent.Back.INSTANCE)

    // Reacts to every screen event pushed into stateFlow
    val uiState = liveData<ViewState<Unit>>(this.builderContext()) {
        stateFlow.collect {
            when (it) {
                is StateEvent.Back -> loadOrder()
                is OrderRateEvent.Submit -> rateOrder()
                is OrderRateEvent.Rating -> rating.updateValue(it.value)
                is OrderRateEvent.Comment -> comment.updateValue(it.comment)
            }
        }
    }

    val order = ordersInteractor.observeOrder(rateId).asLiveData(builderContext())

    val rating = MutableLiveData<Int>()
    val comment = MutableLiveData<String>()

    private suspend fun LiveDataScope<ViewState<Unit>>.loadOrder() {
        emitLoading(false)

        // The order itself is fetched into the orders table, which the sheet's order is read from.
        withContext(CoroutineDispatchers.ioDispatcher) { ordersInteractor.loadOrder(rateId) }
        // For the rate result, emitIdle runs before the success or error branch, and the reset and
        // emitState run after it.
        withContext(CoroutineDispatchers.ioDispatcher) { ordersInteractor.loadOrderRate(rateId) }.sOnEach {
            emitIdle()
        }.sOnSuccess { rating ->
            rating?.let {
                (this@OrderRateFragmentVM.rating).updateValue(it.value)
                (this@OrderRateFragmentVM.comment).updateValue(it.comment)
            }

            emitSuccess()
        }.sOnFailure {
            emitError(it)
        }.sOnEach {
            stateFlow.resetEvent()
            emitState()
        }
    }

    private suspend fun LiveDataScope<ViewState<Unit>>.rateOrder() {
        // The pending and final results are built on the last emitted state. With no prior state,
        // nothing is emitted and no request is sent.
        val lastState = uiState.value
        if (lastState != null)
            emitState(lastState, OrderRateResult.PendingResult.INSTANCE)

        if (lastState == null) return

        withContext(CoroutineDispatchers.ioDispatcher) {
            ordersInteractor.rateOrder(
                rateId,
                RateOrderRequest(
                    rating.requireValue(),
                    comment.requireValue().trim()
                )
            )
        }.sOnSuccess {
            // The result holds the failure only when the request fails.
            emitState(lastState, OrderRateResult.Rated())
        }.sOnFailure {
            emitState(lastState, OrderRateResult.Rated(it))
        }.sOnEach {
            stateFlow.resetEvent()
            // After either outcome, lastState is restored.
            restoreState(lastState)
        }
    }

}
