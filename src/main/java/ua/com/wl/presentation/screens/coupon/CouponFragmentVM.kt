/*
 * Drives a coupon detail screen: the coupon id comes from the fragment extras, and screen events
 * pushed into the events state flow become view states for the UI. The uiState live data collects
 * those events, and each one either fetches the coupon and stores it in coupon, or sends that
 * coupon's barcode to the wallet. After each request, resetEvent is called on the event flow. A
 * separate live data loads the business info and then mirrors the stored business data.
 */
package ua.com.wl.presentation.screens.coupon

import app.extensions.builderContext
import app.extensions.updateValue
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.data.repository.AccountRepository
import app.data.repository.CatalogRepository
import app.datastore.proto.BusinessInfo
import app.data.coupon.CouponResponse
import app.common.state.StateEvent
import app.common.state.ViewState
import app.coupon.detail.CouponScreenState
import app.coupon.detail.GPayWallerState
import app.model.CoroutineDispatchers
import app.extensions.emitError
import app.extensions.emitIdle
import app.extensions.emitLoading
import app.extensions.emitState
import app.extensions.emitSuccess
import app.extensions.requireValue
import app.extensions.resetEvent
import app.extensions.restoreState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class CouponFragmentVM(
    extras: Bundle,
    application: Application,
    private val couponsInteractor: CatalogRepository,
    private val consumerInteractor: AccountRepository,
) : StatelessFragmentViewModel(application) {
    /**
     * Starts with Back, so the first collection of uiState loads the coupon with loading set to
     * false.
     */
    val events = MutableStateFlow<StateEvent>(StateEvent.Back.INSTANCE)

    /**
     * getInt returns 0 when the extras have no coupon_id key.
     */
    private val couponId = extras.getInt("coupon_id")

    val coupon = MutableLiveData<CouponResponse>()

    // Each screen event either (re)loads the coupon or adds it to the wallet.
    val uiState = liveData<ViewState<Unit>>(this.builderContext()) {
        // collectLatest cancels the handler still running for an older event when a new one
        // arrives, so only the newest request finishes.
        events.collectLatest { event ->
            when (event) {
                is StateEvent.Back -> loadCoupon(false)
                is StateEvent.Retry -> loadCoupon(true)
                is CouponScreenState.Loading -> addCouponToWallet()
            }
        }
    }

    val businessInfo = liveData<BusinessInfo>(builderContext()) {
        // The stored business data is observed only from inside the sOnEach callback on
        // loadBusinessInfo's result.
        consumerInteractor.loadBusinessInfo().sOnEach {
            emitSource(consumerInteractor.observeBusinessData().asLiveData(coroutineContext))
        }
    }

    private suspend fun LiveDataScope<ViewState<Unit>>.loadCoupon(loading: Boolean) {
        // loading is true only for Retry events.
        emitLoading(loading)
        // The catalog request runs on the IO dispatcher; the result chain continues in the
        // liveData scope.
        withContext(CoroutineDispatchers.ioDispatcher) { couponsInteractor.loadCoupon(couponId) }
            .sOnEach {
                emitIdle()
            }.sOnSuccess {
                coupon.setValue(it)
                emitSuccess()
            }
            .sOnFailure {
                emitError(it)
            }
            .sOnEach {
                // Chained after the success and failure branches, so the reset and the final
                // emitState come last in either case.
                events.resetEvent()
                emitState()
            }
    }

    // Shows the wallet progress over the last state and restores that state when the request is done.
    private suspend fun LiveDataScope<ViewState<Unit>>.addCouponToWallet() {
        // With no state emitted yet, there is nothing to restore, so the wallet request is
        // skipped.
        val lastState = uiState.value ?: return
        emitState(lastState, GPayWallerState.InProgress.INSTANCE)
        // coupon must already hold a value for requireValue, so the barcode sent is the one from
        // the last successful load.
        withContext(CoroutineDispatchers.ioDispatcher) { couponsInteractor.addCouponToWallet(couponId, coupon.requireValue().barcode) }
            .sOnSuccess {
                // The url passed on is null when the result itself is null.
                emitState(lastState, GPayWallerState.Processed(it?.url, null, 2))
            }
            .sOnFailure { emitState(lastState, GPayWallerState.Processed(it)) }
            .sOnEach {
                events.resetEvent()
                // Runs after the Processed state, returning the screen to the state captured
                // before the wallet request.
                restoreState(lastState)
            }
    }
}
