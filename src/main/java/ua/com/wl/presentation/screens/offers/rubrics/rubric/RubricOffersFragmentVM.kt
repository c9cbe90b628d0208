/*
 * Supplies the paged offer list for one shop and rubric, whose ids come from the fragment's
 * arguments, and lets the screen change pre-order counts for that shop. The offer flow merges two
 * streams. Each signal sent to the refresh channel emits an empty page and bumps a counter. The
 * counter, combined with the cache-preference flag kept in saved state, restarts the repository's
 * paged query through flatMapLatest. Cart changes and the shop lookup reuse the same shop id
 * inside the view model scope.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.cache.config.CacheConfig
import app.cart.Shop
import app.common.state.LoadState
import app.datastore.proto.BusinessInfo
import app.data.repository.ItemRepository
import app.data.repository.OffersRepository
import app.data.repository.ProductRepository
import app.databinding.card.Offer
import app.extensions.createMediumPagingConfig
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatefulFragmentViewModel
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.interactors.OffersSource

class RubricOffersFragmentVM(
    extras: Bundle,
    stateHandle: SavedStateHandle,
    application: Application,
    offersInteractor: OffersRepository,
    val cartInteractor: ItemRepository,
    val shopsInteractor: ProductRepository,
    businessDataStore: BusinessDataStore,
) : StatefulFragmentViewModel(application, stateHandle) {

    init {
        // Writes the default only when the key is absent, so a restored preference is kept. This
        // init block must stay above the offers property: getLiveData on a missing key gives a
        // LiveData with no value, and its flow would never emit into combine.
        if (savedStateHandle.contains(IS_DB_CACHE_PREFERRED_KEY).not()) {
            savedStateHandle[IS_DB_CACHE_PREFERRED_KEY] = false
        }
    }

    /**
     * Collected with the view model's context, so collection stops once the view model is cleared.
     */
    val businessInfo: LiveData<BusinessInfo> = businessDataStore.getBusinessInfoFlow()
        .asLiveData(viewModelScope.coroutineContext)

    val cachePreferredLive = MutableLiveData(false)

    /**
     * Bundle.getInt returns 0 when the key is missing, so absent arguments query shop 0 and rubric
     * 0.
     */
    val shopId = extras.getInt(SHOP_ID_KEY)
    val rubricId = extras.getInt(RUBRIC_ID_KEY)

    /**
     * With CONFLATED, send never suspends, and several refreshes sent before collection collapse
     * into one.
     */
    val refresh = Channel<Unit>(Channel.CONFLATED)

    val loadState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

    /** Whether the user entered without registration (the screen hands it in). */
    val isLoading = MutableLiveData<Boolean>()

    /** Counts refresh signals so the paged stream below restarts on each one. */
    private val refreshCount = MutableStateFlow(0)

    /** Every refresh signal first clears the list, then the paged offers are reloaded. */
    val offers: Flow<PagingData<Offer>> = merge(
        refresh.receiveAsFlow().map {
            // Emitting empty data first makes the list blank right away on refresh. Bumping the
            // counter restarts the cached stream below.
            refreshCount.value = refreshCount.value + 1
            PagingData.empty()
        },
        combine(
            savedStateHandle.getLiveData<Boolean>(IS_DB_CACHE_PREFERRED_KEY).asFlow(),
            refreshCount,
        ) { isCachePreferred, _ -> isCachePreferred }.flatMapLatest { isCachePreferred ->
            offersInteractor.offersPagingData(
                source = OffersSource.SHOP,
                shopId = shopId,
                chainId = null,
                rubricId = rubricId,
                initialPage = 1,
                cacheConfig = CacheConfig(isCachePreferred),
                pagingConfig = createMediumPagingConfig(),
            ).cachedIn(viewModelScope)
        },
    )

    /**
     * Fire-and-forget: the caller gets no result or error, and the update is cancelled if the view
     * model is cleared first.
     */
    fun incOfferPreOrderCounter(
        offerId: Int,
        offerWeight: Float?,
    ) {
        viewModelScope.launch {
            cartInteractor.incPreOrderCounter(shopId, offerId, offerWeight)
        }
    }

    fun decOfferPreOrderCounter(
        offerId: Int,
        offerWeight: Float?,
    ) {
        viewModelScope.launch {
            cartInteractor.decPreOrderCounter(shopId, offerId, offerWeight)
        }
    }

    /**
     * Suspends until the shop lookup for this screen's shop id ends, and returns null when the
     * lookup fails.
     */
    suspend fun fetchShop(): Shop? = shopsInteractor.fetchShop(shopId).getOrNull()

    /**
     * These keys name both the argument bundle entries and the saved-state entry.
     */
    private companion object {
        private const val SHOP_ID_KEY = "shop_id"
        private const val RUBRIC_ID_KEY = "rubric_id"
        private const val IS_DB_CACHE_PREFERRED_KEY = "is_db_cache_preferred"
    }
}
