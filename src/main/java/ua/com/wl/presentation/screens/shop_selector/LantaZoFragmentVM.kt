/*
 * Backs a shop picker by turning a nullable search query into cached paging data of shops. The
 * query is combined with the observed city and, when chains are supported, the current chain id,
 * and shops are ordered by distance. Selecting a shop loads it and marks it current under a mutex,
 * so concurrent selections run one after another.
 */
package ua.com.wl.presentation.screens.shop_selector

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.cart.Shop
import app.common.state.LoadState
import app.data.repository.ProductRepository
import app.extensions.createLargePagingConfig
import app.extensions.getEmptyState as emptyStateFlow
import app.extensions.getNullData as nullFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

class LantaZoFragmentVM(
    application: Application,
    val configurator: Configurator,
    val shopsInteractor: ProductRepository,
) : StatelessFragmentViewModel(application) {

    val mutex = Mutex()
    val shopsState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)
    val searchQueryFlow = MutableStateFlow<String?>(null)
    /**
     * A null query switches to the null flow; each new query replaces the previous inner flow
     * because of flatMapLatest.
     */
    val debouncedSearchQuery = searchQueryFlow.flatMapLatest {
        it?.let { flowOf(it).debounce(1000L) } ?: nullFlow()
    }
    /**
     * Passed as the geo position, but read only when a paging flow is built, so changes apply from
     * the next query or city emission.
     */
    var shopsFilter: String? = null
    val filteredShopsData =
        debouncedSearchQuery.flatMapLatest { searchQuery ->
            shopsInteractor.observeAll().flatMapLatest { city ->
                val chainId = fetchCurrentChainId()
                // Shops are requested only with a city and, when chains are supported, a resolved
                // chain id; otherwise an empty state is emitted.
                if (city != null && (!configurator.isShopChainSupported || chainId != null)) {
                    shopsInteractor.shopsPagingData(
                        cityId = city!!.id,
                        chainId = fetchCurrentChainId(),
                        orderBy = "distance,-id",
                        query = searchQuery,
                        geoPosition = shopsFilter,
                        isPending = configurator.isPendingShopAllowed,
                        showFavoritesAndSearchThreshold = true,
                        pagingConfig = createLargePagingConfig(),
                    ).cachedIn(viewModelScope)
                } else {
                    emptyStateFlow()
                }
            }
        }

    /**
     * Returns null without a repository call when chains are unsupported, and also when fetching
     * the chain fails.
     */
    suspend fun fetchCurrentChainId(): Int? {
        if (!configurator.isShopChainSupported) return null
        return shopsInteractor.fetchCurrentChain().getOrNull()?.chainId
    }

    suspend fun selectShop(shopId: Int) {
        mutex.withLock {
            shopsInteractor.loadShop(shopId)
            shopsInteractor.markShopAsCurrent(
                shopId = shopId,
                isShopChainSupported = configurator.isShopChainSupported,
                isPendingShopAllowed = configurator.isPendingShopAllowed,
            )
        }
    }
}
