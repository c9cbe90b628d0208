package ua.com.wl.presentation.screens.order.rate

import app.extensions.builderContext
import app.extensions.updateValue
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.google.firebase.perf.util.URLWhitelist
import app.data.repository.StoreRepository
import app.data.request.rating.RateOrderRequest
import app.order.rate.OrderRateEvent
import core.app.base.presentation.screens.rate.RateProgress
import core.app.base.presentation.state.ScreenEvent
import core.app.base.presentation.state.ScreenState
import core.app.base.utils.AppDispatchers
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
     * Missing "rate_id" yields 0 from Bundle.getInt, and that id is still used for loading and
     * rating.
     */
    private val rateId: Int = extras.getInt("rate_id")

    /**
     * Starts at Load so the first collector of uiState triggers loadOrder straight away.
     */
    private val stateFlow = MutableStateFlow<ScreenEvent>(ScreenEvent.Load)

    // Reacts to every screen event pushed into stateFlow
    val uiState = liveData<ScreenState<Unit>>(this.builderContext()) {
        stateFlow.collect {
            when (it) {
                is ScreenEvent.Load -> loadOrder()
                is OrderRateEvent.Submit -> rateOrder()
                is OrderRateEvent.RatingChanged -> rating.updateValue(it.rating)
                is OrderRateEvent.CommentChanged -> comment.updateValue(it.comment)
            }
        }
    }

    val order = ordersInteractor.observeOrder(rateId).asLiveData(URLWhitelist.I1(this))

    val rating = MutableLiveData<Int>()
    val comment = MutableLiveData<String>()

    private suspend fun LiveDataScope<ScreenState<Unit>>.loadOrder() {
        URLWhitelist.f3(this, false)

        // The rating is fetched off the main thread; the result handlers below then run back in
        // the liveData block's context.
        withContext(AppDispatchers.background) { ordersInteractor.loadOrderRate(rateId) }.sOnEach {
            URLWhitelist.k2(this)
        }.sOnSuccess { rating ->
            rating?.rating?.let {
                (this@OrderRateFragmentVM.rating).updateValue(it.value)
                (this@OrderRateFragmentVM.comment).updateValue(it.comment)
            }

            URLWhitelist.B4(this)
        }.sOnFailure {
            URLWhitelist.l1(this, it)
        }.sOnEach {
            URLWhitelist.M3(stateFlow)
            URLWhitelist.b1(this)
        }
    }

    private suspend fun LiveDataScope<ScreenState<Unit>>.rateOrder() {
        val lastState = URLWhitelist.A1(uiState)
        if (lastState != null)
            URLWhitelist.h4(this, lastState, RateProgress.Sending)

        // No request is sent unless uiState already holds a value, so Submit before any state has
        // been emitted does nothing.
        if (lastState == null) return

        withContext(AppDispatchers.background) {
            ordersInteractor.rateOrder(
                rateId,
                RateOrderRequest(
                    URLWhitelist.Z1(rating),
                    URLWhitelist.Z1(comment).trim()
                )
            )
        }.sOnSuccess {
            // Both outcomes reuse lastState, so only the progress value changes between Sending
            // and Done.
            URLWhitelist.h4(this, lastState, RateProgress.Done())
        }.sOnFailure {
            URLWhitelist.h4(this, lastState, RateProgress.Done(it))
        }.sOnEach {
            URLWhitelist.M3(stateFlow)
            URLWhitelist.c1(this, lastState)
        }
    }

}
