/*
 * Backs an offer search screen. Text pushed into searchQuery is debounced, and each settled query
 * starts a fresh paged offer search scoped to the shop id from the fragment arguments. The same id
 * is used to fetch the shop and to change pre-order counters in the cart.
 */
package ua.com.wl.presentation.screens.offers.search

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.Analytics
import app.common.state.LoadState
import app.data.repository.ItemRepository
import app.data.repository.OffersRepository
import app.data.repository.ProductRepository
import app.extensions.createMediumPagingConfig
import app.databinding.card.Offer
import app.cart.Shop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.domain.interactors.OffersSource

class SearchOffersFragmentVM(
    extras: Bundle,
    application: Application,
    private val offersInteractor: OffersRepository,
    private val cartInteractor: ItemRepository,
    private val shopsInteractor: ProductRepository,
    private val analytics: Analytics,
) : StatelessFragmentViewModel(application) {

    val searchQuery = MutableStateFlow<String?>(null)
    /**
     * A query passes on only after staying unchanged for 1000 ms, so typing does not start a
     * search per keystroke.
     */
    private val debouncedQuery = searchQuery.debounce(1000L)

    /**
     * getInt yields 0 when the key is absent. The search treats 0 as no shop filter, while
     * fetchShop and the counters pass it unchanged.
     */
    private val shopId: Int = extras.getInt("shop_id")

    @JvmField
    val shopState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

    /** The same state for the layout binding, which reads it through a getter. */
    fun getShopState(): MutableStateFlow<LoadState> = shopState

    /**
     * flatMapLatest drops the previous paging stream when a new query arrives. A null query still
     * searches but is not logged.
     */
    val offers: Flow<PagingData<Offer>> = debouncedQuery.flatMapLatest { query ->
        query?.let { analytics.logSearch(query) }
        offersInteractor.searchOffersPagingData(
            source = OffersSource.SHOP,
            shopId = if (shopId == 0) null else shopId,
            searchQuery = query,
            pagingConfig = createMediumPagingConfig()
        ).cachedIn(viewModelScope)
    }

    /**
     * Returns null when the fetch fails, rather than throwing.
     */
    suspend fun fetchShop(): Shop? = shopsInteractor.fetchShop(
        shopId = shopId
    ).getOrNull()

    fun decOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        // Callers get no result, and the update is cancelled if the view model is cleared first.
        viewModelScope.launch {
            cartInteractor.decPreOrderCounter(shopId = shopId, offerId = offerId, offerWeight = offerWeight)
        }
    }

    fun incOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            cartInteractor.incPreOrderCounter(shopId = shopId, offerId = offerId, offerWeight = offerWeight)
        }
    }
}
