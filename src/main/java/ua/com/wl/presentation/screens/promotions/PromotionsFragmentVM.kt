/*
 * Turns the promotions filter into a paged promotions stream for the selected shop. Every new
 * filterState value makes promotionsFlow drop the previous query and start another, whether the
 * shop observer set that value or other code did. A shop change resets the type and ordering to
 * the defaults of PromotionsFilter. fetchShop is a separate one-shot lookup of the current shop's
 * details.
 */
package ua.com.wl.presentation.screens.promotions

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.extensions.createLargePagingConfig
import app.data.repository.ProductRepository
import app.data.repository.PromoRepository
import app.extensions.getEmptyState
import app.cart.Shop
import app.common.state.LoadState
import app.model.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter

class PromotionsFragmentVM(
    application: Application,
    private val configurator: Configurator,
    private val shopsInteractor: ProductRepository,
    private val promotionsInteractor: PromoRepository,
) : StatelessFragmentViewModel(application) {

    @JvmField var observeJob: Job? = null

    val filterState = MutableStateFlow(PromotionsFilter())
    val shopState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

    /**
     * Without a shop id the stream is only the empty state. With a shop id, the paging data is
     * cached in viewModelScope, so collectors share one load instead of each starting its own.
     */
    val promotionsFlow = filterState.flatMapLatest { state ->
        state.shopId?.let { shopId ->
            val currentPageFlow = promotionsInteractor
                .promotionsPagingData(
                    source = PromoSource.SHOP,
                    sourceId = shopId,
                    promoType = state.promoType,
                    promoOrderBy = state.promoOrderBy,
                    pagingConfig = createLargePagingConfig(),
                )
                .cachedIn(viewModelScope)

            // The empty state and the new pages are concatenated, so the empty state is
            // collected first and the new pages after it.
            flowOf(getEmptyState(), currentPageFlow)
                .flattenConcat()

        } ?: getEmptyState()
    }

    /**
     * Runs on the ON_CREATE event of the observed lifecycle; each call launches another collector
     * on the IO dispatcher.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeShopUpdates() {
        viewModelScope.launch(CoroutineDispatchers.ioDispatcher) {
            shopsInteractor
                .observeSummary(
                    isShopChainSupported = configurator.isShopChainSupported,
                    isPendingShopAllowed = configurator.isPendingShopAllowed,
                )
                .collectLatest { shopChain ->
                    if (filterState.value.shopId != shopChain?.shopId) {
                        // The comparison above keeps a repeated emission of the same shop from
                        // restarting paging. For example, shop 5 then shop 5 changes nothing,
                        // while shop 5 then shop 7 sets PromotionsFilter(shopId = 7). A null
                        // summary clears the shop, which yields only the empty state.
                        filterState.value = PromotionsFilter(shopId = shopChain?.shopId)
                    }
                }
        }
    }

    /**
     * Returns null when the current-shop lookup fails or has no shop id; otherwise it returns the
     * second lookup's result, which is also null on failure.
     */
    suspend fun fetchShop(): Shop? {
        val shopId = shopsInteractor
            .fetchCurrentShop(
                isShopChainSupported = configurator.isShopChainSupported,
                isPendingShopAllowed = configurator.isPendingShopAllowed,
            )
            .getOrNull()?.shopId
            ?: return null

        return shopsInteractor
            .fetchShop(shopId)
            .getOrNull()
    }
}
