/*
 * Backs the novelty-offers screen for the current shop. It exposes a paged offers stream that
 * follows the shop summary and falls back to an empty state when there is no shop. It also changes
 * pre-order counters for offers, using the current shop's id. Each counter change runs in
 * viewModelScope and looks up the current shop again before acting.
 */
package ua.com.wl.presentation.screens.offers.novelty

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.extensions.createMediumPagingConfig
import app.extensions.noCurrentShopResult as createNotCurrentShopResult
import app.databinding.card.Offer
import app.cart.Shop
import app.extensions.getEmptyState as emptyStateFlow
import app.data.repository.ItemRepository
import app.data.repository.OffersRepository
import app.data.repository.ProductRepository
import app.common.state.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.OffersSource

class NoveltyOffersFragmentVM(
    application: Application,
    offersInteractor: OffersRepository,
    val configurator: Configurator,
    val cartInteractor: ItemRepository,
    val shopsInteractor: ProductRepository
) : StatelessFragmentViewModel(application) {

    val offersState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)
    /**
     * flatMapLatest drops the previous shop's paging as soon as the summary emits a new shop, so
     * pages never mix shops. cachedIn keeps loaded pages in viewModelScope across re-collection.
     */
    val offersFlow: Flow<PagingData<Offer>> = shopsInteractor
        .observeSummary(configurator.isShopChainSupported, configurator.isPendingShopAllowed)
        .flatMapLatest {
            // A null summary means no current shop, so the empty-state flow replaces paging.
            if (it == null) emptyStateFlow()
            else {
                offersInteractor.noveltyOffersPagingData(OffersSource.SHOP, it.shopId, pagingConfig = createMediumPagingConfig())
                    .cachedIn(viewModelScope)
            }
        }

    // Runs the action with the current shop id; without a current shop it yields a "not current shop" result instead.
    private suspend fun NoveltyOffersFragmentVM.fetchCurrentShopId(action: suspend (Int) -> Result<Unit>) {
        shopsInteractor
            .fetchCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed)
            .sFlatMap { if (it == null) createNotCurrentShopResult() else action.invoke(it.shopId) }
    }

    /**
     * Takes two lookups: the current shop's id first, then the full shop by that id. A failure or
     * missing value at either step gives null.
     */
    suspend fun fetchShop(): Shop? =
        shopsInteractor
            .fetchCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed)
            .getOrNull()
            ?.let { shopsInteractor.fetchShop(it.shopId).getOrNull() }

    /**
     * Returns the launched Job; the counter call's result is not examined here.
     */
    fun decOfferPreOrderCounter(offerId: Int, offerWeight: Float?) =
        viewModelScope.launch {
            fetchCurrentShopId { cartInteractor.decPreOrderCounter(it, offerId, offerWeight) }
        }

    fun incOfferPreOrderCounter(offerId: Int, offerWeight: Float?) =
        viewModelScope.launch {
            fetchCurrentShopId { cartInteractor.incPreOrderCounter(it, offerId, offerWeight) }
        }
}
