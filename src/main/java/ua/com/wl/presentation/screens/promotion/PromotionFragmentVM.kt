/*
 * ViewModel for a promotion screen that takes a promotion id, an optional shop id and an optional
 * rubric id from the fragment arguments. It loads the promotion into a LiveData view state and
 * exposes paged offers for the resolved shop. uiState collects loadState, so every Back or Retry
 * event reruns loadPromotion. Each run emits loading, then idle, then success or error, then
 * resets the event. The offers flow and the pre-order counter methods both fall back to the
 * current shop when no shop id was passed.
 */
package ua.com.wl.presentation.screens.promotion

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.Analytics
import app.model.CoroutineDispatchers
import app.data.repository.ItemRepository
import app.data.repository.OffersRepository
import app.data.repository.ProductRepository
import app.data.repository.PromoRepository
import app.extensions.createMediumPagingConfig
import app.datastore.proto.BusinessInfo
import app.databinding.card.Offer
import app.cart.Shop
import app.api.response.promotion.PromotionItem
import app.extensions.getEmptyState
import app.common.state.LoadState
import app.common.state.StateEvent
import app.common.state.ViewState
import app.extensions.emitError
import app.extensions.emitIdle
import app.extensions.emitLoading
import app.extensions.emitState
import app.extensions.emitSuccess
import app.extensions.resetEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.interactors.OffersSource

class PromotionFragmentVM(
    extras: Bundle,
    application: Application,
    private val cartInteractor: ItemRepository,
    private val configurator: Configurator,
    private val shopsInteractor: ProductRepository,
    private val offersInteractor: OffersRepository,
    private val promotionsInteractor: PromoRepository,
    businessDataStore: BusinessDataStore,
    private val analytics: Analytics
) : StatelessFragmentViewModel(application) {

    val businessData: LiveData<BusinessInfo> = businessDataStore.getBusinessInfoFlow().asLiveData(viewModelScope.coroutineContext)

    /**
     * Bundle.getInt returns 0 for a missing key, so a promotion id of 0 reaches the repository
     * unchanged.
     */
    private val promotionId = extras.getInt("promotion_id")
    /**
     * A value of 0 means no shop was given, and offersFlow and resolveShopId pick the current shop
     * in that case.
     */
    private val shopId = extras.getInt("shop_id")
    /**
     * containsKey keeps a missing rubric as null rather than the 0 that getInt would return.
     */
    private val rubricId = if (extras.containsKey("rubric_id")) extras.getInt("rubric_id") else null

    val shopState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)
    /**
     * Starting with Back makes uiState load the promotion once, as soon as the liveData block
     * starts collecting.
     */
    val loadState = MutableStateFlow<StateEvent>(StateEvent.Back.INSTANCE)

    val uiState: LiveData<ViewState<Unit>> = liveData(viewModelScope.coroutineContext) {
        // collectLatest cancels a load still in progress when a newer event arrives. Events other
        // than Back and Retry emit nothing.
        loadState.collectLatest { event ->
            if (event is StateEvent.Back) {
                loadPromotion(false, this)
            } else if (event is StateEvent.Retry) {
                loadPromotion(true, this)
            }
        }
    }

    val promotionData = MutableLiveData<PromotionItem>()
    val offersFlow: Flow<PagingData<Offer>> = shopsInteractor.observeSummary().flatMapLatest { shop ->
        // Without a shop in the arguments the current shop is used
        val actualShopId = if (shopId == 0) shop?.shopId else shopId
        // flatMapLatest drops the previous paging flow each time the shop summary emits. With no
        // argument and no current shop, the empty state is returned.
        if (actualShopId == null) getEmptyState()
        else offersInteractor.searchOffersPagingData(OffersSource.SHOP, actualShopId, promotionId, rubricId, pagingConfig = createMediumPagingConfig())
            .cachedIn(viewModelScope)
    }

    private suspend fun loadPromotion(forceRefresh: Boolean, liveDataScope: LiveDataScope<ViewState<Unit>>) {
        liveDataScope.emitLoading(forceRefresh)
        // The promo request runs on the IO dispatcher; result callbacks then run back in the
        // liveData coroutine.
        withContext(CoroutineDispatchers.ioDispatcher) { promotionsInteractor.loadPromotion(promotionId) }
            .sOnEach { liveDataScope.emitIdle() }
            .sOnSuccess { promo ->
                promo?.let { analytics.logPromotionView(promo.id, promo.name) }
                // setValue runs in the liveData coroutine, outside the IO context, because only
                // the request itself is wrapped in withContext.
                promotionData.setValue(promo)
                liveDataScope.emitSuccess()
            }
            .sOnFailure { e -> liveDataScope.emitError(e) }
            .sOnEach {
                // Runs after both success and failure, so the final state is emitted whatever the
                // outcome.
                loadState.resetEvent()
                liveDataScope.emitState()
            }
    }

    /**
     * Resolves the current shop summary and then loads the full shop. If either call fails, the
     * result is null.
     */
    suspend fun fetchShop(): Shop? {
        val summary = shopsInteractor.fetchCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed).getOrNull()
            ?: return null
        return shopsInteractor.fetchShop(summary.shopId).getOrNull()
    }

    /**
     * Fire-and-forget in viewModelScope. If no shop can be resolved, nothing changes.
     */
    fun decOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            // Uses the shop id from the arguments, or the current shop when none was given.
            val actualShopId = resolveShopId() ?: return@launch
            cartInteractor.decPreOrderCounter(actualShopId, offerId, offerWeight)
        }
    }

    /**
     * first() takes a single snapshot of the current shop summary instead of keeping a
     * subscription open.
     */
    private suspend fun resolveShopId(): Int? =
        if (shopId == 0) shopsInteractor.observeSummary().first()?.shopId else shopId

    fun incOfferPreOrderCounter(offerId: Int, offerWeight: Float?) {
        viewModelScope.launch {
            val actualShopId = resolveShopId() ?: return@launch
            cartInteractor.incPreOrderCounter(actualShopId, offerId, offerWeight)
        }
    }
}
