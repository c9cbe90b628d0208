/*
 * Backs an offer screen: the shop id, offer id and pre-order flag come from the extras Bundle, and
 * repository flows are exposed as LiveData that collect only while observed. Work is driven by
 * events pushed into bonusesFlow. uiState collects them and runs either an offer load or a bonus
 * collection, reports progress through the LiveDataScope emit helpers, then resets the event.
 * Pre-order counters change in viewModelScope, and analytics logging depends on the latest offer
 * value.
 */
package ua.com.wl.presentation.screens.offer

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.data.repository.AccountRepository
import app.data.repository.ItemRepository
import app.data.repository.OffersRepository
import app.data.repository.ProductRepository
import app.databinding.card.Offer
import app.cart.Shop
import app.extensions.getNullData as nullFlow
import app.extensions.toShopInfoCopy
import app.common.state.StateEvent
import app.common.state.ViewState
import app.extensions.emitError
import app.extensions.emitIdle
import app.extensions.emitLoading
import app.extensions.emitState
import app.extensions.emitSuccess
import app.extensions.resetEvent
import app.extensions.restoreState
import offer.ui.OfferState
import offer.ui.PagingState
import app.model.CoroutineDispatchers
import app.extensions.builderContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.data.store.proto.BusinessDataStore

class OfferFragmentVM(
    extras: Bundle,
    application: Application,
    private val cartInteractor: ItemRepository,
    private val shopsInteractor: ProductRepository,
    private val offersInteractor: OffersRepository,
    private val consumerInteractor: AccountRepository,
    businessDataStore: BusinessDataStore,
    private val analytics: Analytics
) : StatelessFragmentViewModel(application) {

    @JvmField
    val isLoading = MutableLiveData(false)
    @JvmField
    val isPreOrderAllowed = MutableLiveData(extras.getBoolean("is_pre_order_allowed"))
    @JvmField
    val businessData = businessDataStore.getBusinessInfoFlow().asLiveData(builderContext())

    /**
     * A missing "shop_id" reads as 0, which getShopId turns into null.
     */
    private val shopId = extras.getInt("shop_id")
    private val offerId = extras.getInt("offer_id")

    /**
     * Starts at Back, so the first time uiState becomes active it runs a normal, non-forced offer
     * load.
     */
    @JvmField val bonusesFlow = MutableStateFlow<StateEvent>(StateEvent.Back.INSTANCE)

    // Each new event cancels the previous load and starts the matching one
    @JvmField
    val uiState = liveData<ViewState<Unit>>(builderContext()) {
        bonusesFlow.collectLatest {
            // Event types other than these three are ignored.
            when (it) {
                is StateEvent.Back -> loadOffer(false, this@liveData)
                is StateEvent.Retry -> loadOffer(true, this@liveData)
                is OfferState.OfferStateDefault -> collectBonuses(this@liveData)
            }
        }
    }

    @JvmField
    val cartBonuses = flowOf(getShopId()).flatMapLatest {
        if (it == null) nullFlow() else cartInteractor.cartFlow(it, offerId)
    }.asLiveData(builderContext())

    @JvmField
    val shopData = flowOf(getShopId()).flatMapLatest {
        if (it == null) nullFlow() else shopsInteractor.observeProduct(it)
    }.asLiveData(builderContext())

    @JvmField
    val consumerInfo = consumerInteractor.observeCurrentRank().asLiveData(builderContext())

    @JvmField
    val offer = offersInteractor.observeOffer(offerId).asLiveData(builderContext())

    /**
     * Posted from the background load, so it stays null until the first load finishes.
     */
    val offerDetails = MutableLiveData<Offer?>()

    private suspend fun collectBonuses(liveDataScope: LiveDataScope<ViewState<Unit>>) {
        // With no emitted state there is nothing to restore, so the method returns at once and
        // bonusesFlow is left as it is.
        val currentState = uiState.value ?: return

        liveDataScope.emitState(currentState, PagingState.Idle.INSTANCE)

        // Only the repository call runs on the IO dispatcher; the callbacks below run in the
        // liveData builder's context.
        withContext(CoroutineDispatchers.ioDispatcher) { offersInteractor.collectBonusesPerOfferView(offerId) }
            .sOnSuccess {
                // Analytics is logged only when every link down to the offer name is non-null.
                it?.getBalanceChange()?.getOfferDetails()?.getOfferName()?.let { offerName ->
                    analytics.logBonusesCollected(offerName)
                }
                liveDataScope.emitState(currentState, PagingState.Failure())
            }
            .sOnFailure {
                liveDataScope.emitState(currentState, PagingState.Failure(it))
            }.sOnEach {
                // Resets the handled event and re-establishes the ViewState captured at entry
                // after the paging states emitted above.
                bonusesFlow.resetEvent()
                liveDataScope.restoreState(currentState)
            }
    }

    private suspend fun loadOffer(forceReload: Boolean, liveDataScope: LiveDataScope<ViewState<Unit>>) {
        // forceReload is true only for Retry events.
        liveDataScope.emitLoading(forceReload)
        withContext(CoroutineDispatchers.ioDispatcher) {
            offersInteractor.loadOffer(offerId, getShopId()).also {
                // postValue is needed because this runs on an IO thread; when getOrNull() yields
                // nothing, offerDetails becomes null.
                offerDetails.postValue(it.getOrNull()?.toShopInfoCopy(null))
            }
        }
            .sOnEach {
                liveDataScope.emitIdle()
            }.sOnSuccess {
                if (it != null) {
                    // A successful load with no offer skips analytics but still emits success.
                    analytics.logOfferView(it.getDescription(), it.getIngredients())
                }
                liveDataScope.emitSuccess()
            }
            .sOnFailure { failure ->
                liveDataScope.emitError(failure)
            }
            .sOnEach {
                bonusesFlow.resetEvent()
                liveDataScope.emitState()
            }
    }

    /**
     * Bundle.getInt falls back to 0, so 0 is treated as no shop.
     */
    fun getShopId(): Int? = if (shopId == 0) null else shopId

    /**
     * Returns null both when there is no shop id and when the fetch yields no value.
     */
    suspend fun fetchShop(): Shop? = getShopId()
        ?.let { shopsInteractor.fetchShop(it).getOrNull() }

    fun decOfferPreOrderCounter(shopId: Int) {
        viewModelScope.launch {
            // Uses the shopId argument, which shadows the extras field, so the caller picks the
            // shop.
            cartInteractor.decPreOrderCounter(
                shopId = shopId,
                offerId = offerId,
                offerWeight = offer.value?.weightUnit
            )
            // offer.value is null while offer has no active observer, which leaves the weight
            // above null and skips logging. Removal is logged only when sortOrder equals 1; e.g.
            // sortOrder 2 logs nothing.
            offer.value?.let {
                if (it.sortOrder == 1) {
                    val offerName = it.name.orEmpty()
                    analytics.logPreOrderRemoved(it.id, offerName)
                }
            }
        }
    }

    fun incOfferPreOrderCounter(shopId: Int) {
        viewModelScope.launch {
            cartInteractor.incPreOrderCounter(
                shopId = shopId,
                offerId = offerId,
                offerWeight = offer.value?.weightUnit
            )
            offer.value?.let {
                // Same pattern as the decrement path: addition is logged only when sortOrder
                // equals 0.
                if (it.sortOrder == 0) {
                    val offerName = it.name.orEmpty()
                    analytics.logPreOrderAdded(it.id, offerName)
                }
            }
        }
    }

}
