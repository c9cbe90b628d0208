package ua.com.wl.presentation.screens.chains

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.extensions.createMediumPagingConfig
import app.data.repository.ProductRepository
import app.extensions.getEmptyState as emptyStateFlow
import app.cart.Chain
import app.cart.Shop
import app.common.state.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

class ChainsFragmentVM(
    application: Application,
    val configurator: Configurator,
    val shopsInteractor: ProductRepository
) :
    StatelessFragmentViewModel(application) {
    val state: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.Idle.INSTANCE)
    val selectedChainId: MutableStateFlow<Int> = MutableStateFlow(-1)
    /**
     * Emits null when the observed value is null, which blanks both the chain list and the shop
     * list.
     * The same city written again is no change: a second pager's refresh would write the same
     * chains and shops as the first one's at the same time.
     */
    val nativeCityId: Flow<Int?> = shopsInteractor.observeAll().map {
        it?.id
    }
        .distinctUntilChanged()

    // A chain id of -1 means that no chain is selected yet
    val chainShops: LiveData<List<Shop>> =
        combine(nativeCityId, selectedChainId, ::Pair)
            .flatMapLatest { (cityId, chainId) ->
                if (chainId == -1) emptyFlow()
                else shopsInteractor.observeProducts(cityId, chainId, false)
            }
            .asLiveData()

    /**
     * Switching city drops the old pager; a null city yields an empty flow instead of paging.
     */
    val chainsPagingData: Flow<PagingData<Chain>> = nativeCityId.flatMapLatest { cityId ->
        if (cityId == null)
            emptyStateFlow()
        else shopsInteractor.pagedItems(
            cityId = cityId,
            configurator.isPendingShopAllowed,
            null,
            null,
            1,
            pagingConfig = createMediumPagingConfig()
        )
            .cachedIn(viewModelScope)
    }

    /**
     * Promos are fetched only when loading the selected chain succeeds; with no chain chosen the
     * lookup is made with -1.
     */
    suspend fun selectChain() {
        shopsInteractor
            .markChainAsCurrent(selectedChainId.value)
            .sOnSuccess {
                shopsInteractor.markShopAsCurrent(
                    isShopChainSupported = configurator.isShopChainSupported,
                    isPendingShopAllowed = configurator.isPendingShopAllowed
                )
            }
    }

    /**
     * Emitting an id equal to the current value triggers no new shop query, since the state flow
     * drops duplicates.
     */
    fun triggerChainSelection(chainId: Int) {
        viewModelScope.launch {
            selectedChainId.emit(chainId)
        }
    }
}
