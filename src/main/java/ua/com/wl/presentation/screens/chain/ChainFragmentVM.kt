/*
 * Gives a fragment one chain's load status, its data and a paged list of its shops. uiState
 * collects a state flow of events, and each event runs loadChain. That method fetches the chain on
 * the IO dispatcher and emits loading, then idle, then success or error, and finally resets the
 * event. The chain data is observed separately from the repository through chain.
 */
package ua.com.wl.presentation.screens.chain

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.extensions.createLargePagingConfig
import app.data.repository.ProductRepository
import app.cart.Chain
import app.cart.Shop
import app.extensions.builderContext
import app.common.state.StateEvent
import app.common.state.ViewState
import app.extensions.emitError
import app.extensions.emitIdle
import app.extensions.emitLoading
import app.extensions.emitState
import app.extensions.emitSuccess
import app.extensions.resetEvent
import app.model.CoroutineDispatchers
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

class ChainFragmentVM(
    extras: Bundle,
    application: Application,
    configurator: Configurator,
    private val shopsInteractor: ProductRepository,
) : StatelessFragmentViewModel(application) {

    /**
     * Bundle.getInt returns 0 when "chain_id" is absent.
     */
    private val chainId: Int = extras.getInt("chain_id")

    /**
     * Starts as Back, so the first collection loads with reset false; Retry passes reset true to
     * emitLoading.
     */
    private val state = MutableStateFlow<StateEvent>(StateEvent.Back.INSTANCE)
    val uiState: LiveData<ViewState<Unit>> = liveData(context = builderContext()) {
        // collectLatest cancels a load still in progress when a new event arrives.
        state.collectLatest { event ->
            when(event) {
                is StateEvent.Back -> loadChain(false, this)
                is StateEvent.Retry -> loadChain(true, this)
            }
        }
    }

    private suspend fun loadChain(reset: Boolean, liveDataScope: LiveDataScope<ViewState<Unit>>) {
        liveDataScope.emitLoading(reset)
        // The fetch runs off the main thread, and its result only selects which status is emitted.
        val response = withContext(CoroutineDispatchers.ioDispatcher) {
            shopsInteractor.fetchItem(chainId)
        }
        response.sOnEach {
            liveDataScope.emitIdle()
        }.sOnSuccess {
            liveDataScope.emitSuccess()
        }.sOnFailure {
            liveDataScope.emitError(it)
        }.sOnEach {
            state.resetEvent()
            liveDataScope.emitState()
        }
    }

    val chain: LiveData<Chain?> = shopsInteractor.observeItem(chainId).asLiveData(
        builderContext()
    )

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a new collector, such as a recreated view,
     * reuses them instead of reloading.
     */
    val pagedShops = shopsInteractor.shopsPagingData(
        chainId = chainId,
        isPending = configurator.isPendingShopAllowed,
        showFavoritesAndSearchThreshold = false,
        pagingConfig = createLargePagingConfig()
    ).cachedIn(viewModelScope)
}
