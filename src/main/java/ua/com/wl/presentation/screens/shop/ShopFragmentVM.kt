/*
 * Drives a shop screen's load state. While uiState is observed, it collects events from stateFlow,
 * and each event runs loadShop: a loading state is emitted, the shop is fetched on the IO
 * dispatcher, and the result is passed through the chained callbacks. The shop data itself comes
 * separately from the repository as LiveData.
 */
package ua.com.wl.presentation.screens.shop

import android.app.Application
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.model.CoroutineDispatchers
import app.extensions.builderContext
import app.data.repository.ProductRepository
import app.common.state.StateEvent
import app.common.state.ViewState
import app.extensions.emitError
import app.extensions.emitIdle
import app.extensions.emitLoading
import app.extensions.emitState
import app.extensions.emitSuccess
import app.extensions.resetEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class ShopFragmentVM(
    extras: Bundle,
    application: Application,
    private val shopsInteractor: ProductRepository
) : StatelessFragmentViewModel(application) {

    /**
     * getInt yields 0 when the "shop_id" key is absent.
     */
    private val shopId: Int = extras.getInt("shop_id")

    /**
     * StateFlow replays its current value, so the initial Back starts a non-refreshing load as
     * soon as uiState gains an observer.
     */
    @JvmField val stateFlow: MutableStateFlow<StateEvent> = MutableStateFlow(StateEvent.Back.INSTANCE)

    // Every new state event reloads the shop; a retry reloads with the refreshing flag set.
    val uiState: LiveData<ViewState<Unit>> = liveData(builderContext()) {
        // collectLatest cancels a load still in progress when a newer event arrives.
        stateFlow.collectLatest {
            when (it) {
                is StateEvent.Back -> loadShop(false, this)
                is StateEvent.Retry -> loadShop(true, this)
            }
        }
    }

    private suspend fun loadShop(refreshing: Boolean, liveDataScope: LiveDataScope<ViewState<Unit>>) {
        liveDataScope.emitLoading(refreshing)
        // Only the repository call leaves the builder's context; the callbacks below run back on
        // it.
        withContext(CoroutineDispatchers.ioDispatcher) { shopsInteractor.loadShop(shopId) }
            .sOnEach { liveDataScope.emitIdle() }
            .sOnSuccess { liveDataScope.emitSuccess() }
            .sOnFailure { liveDataScope.emitError(it) }
            .sOnEach {
                stateFlow.resetEvent()
                liveDataScope.emitState()
            }
    }

    val shop = shopsInteractor.observeProduct(shopId).asLiveData(builderContext())

    val location = MutableLiveData<Location>()
}
