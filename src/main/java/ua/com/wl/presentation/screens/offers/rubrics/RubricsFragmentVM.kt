/*
 * ViewModel for the offer rubrics screen. It loads the rubric list for the current shop and
 * exposes it as LiveData, together with paging state, cart summary, shop details and business
 * info. On ON_CREATE, observeShopUpdates writes Back into pagingState. pagingUiState skips Dismiss
 * values, then collects shopId and runs loadRubrics for each value. loadRubrics emits Loading and
 * then a result or Failure state, and finally resets pagingState.
 * getShopWhenLoginWithoutRegistration fills shopId only when there is no current shop.
 */
package ua.com.wl.presentation.screens.offers.rubrics

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api.ShopApi
import n.a.a.f.d.b.r.offer.OfferSummary
import app.cart.Shop
import app.common.state.LoadState
import app.common.state.StateEvent
import app.data.repository.AccountRepository
import app.data.repository.ItemRepository
import app.data.repository.OffersRepository
import app.data.repository.ProductRepository
import app.extensions.emitLoadState
import app.extensions.getDefaultLanguage
import app.extensions.getNullData as nullFlow
import app.extensions.resetEvent
import app.extensions.sCollect
import app.extensions.updateValue
import app.model.CoroutineDispatchers.ioDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.store.proto.BusinessDataStore

class RubricsFragmentVM(
    application: Application,
    private val configurator: Configurator,
    private val cartInteractor: ItemRepository,
    private val shopsInteractor: ProductRepository,
    private val offersInteractor: OffersRepository,
    private val apiV2: ShopApi,
    private val consumerInteractor: AccountRepository,
    businessDataStore: BusinessDataStore,
) : StatelessFragmentViewModel(application) {

    val isRefreshing = MutableLiveData(false)
    /**
     * Fallback shop id, read by loadRubrics only when fetchShop yields no shop id. It stays null
     * until getShopWhenLoginWithoutRegistration assigns it.
     */
    val shopId = MutableStateFlow<Int?>(null)
    val isPagingVisible = MutableLiveData(true)
    val isEmptyVisible = MutableLiveData(true)
    val businessInfo =
        businessDataStore.getBusinessInfoFlow()
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Starts as Dismiss, so pagingUiState loads nothing until some other event is written here.
     */
    private val pagingState = MutableStateFlow<StateEvent>(StateEvent.Dismiss.INSTANCE)
    val pagingUiState = liveData<LoadState>(viewModelScope.coroutineContext) {
        // collectLatest cancels the running shopId collection, and any load in progress, whenever
        // pagingState changes, so only the newest event drives a load.
        pagingState.filter { it != StateEvent.Dismiss.INSTANCE }.collectLatest {
            shopId.sCollect {
                loadRubrics(it)
            }
        }
    }

    val cartSummary =
        cartInteractor
            .observeSummary()
            .asLiveData(viewModelScope.coroutineContext)
    val shopDetails =
        shopsInteractor
            .observeSummary(
                isShopChainSupported = configurator.isShopChainSupported,
                isPendingShopAllowed = configurator.isPendingShopAllowed,
            )
            .transformLatest {
                // transformLatest drops the previous shop's product stream when a new summary
                // arrives. A null summary yields the null flow instead.
                if (it != null) emitAll(shopsInteractor.observeProduct(it.shopId)) else emitAll(nullFlow())
            }
            .asLiveData(viewModelScope.coroutineContext)
    val rubrics = MutableLiveData<List<OfferSummary>?>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeShopUpdates() {
        viewModelScope.launch(ioDispatcher) {
            // Every summary emission sets pagingState to Back. A MutableStateFlow does not re-emit
            // a value equal to its current one, so a repeated Back triggers a reload only after
            // pagingState has been reset in between.
            shopsInteractor
                .observeSummary(
                    isShopChainSupported = configurator.isShopChainSupported,
                    isPendingShopAllowed = configurator.isPendingShopAllowed,
                )
                .sCollect { pagingState.value = StateEvent.Back.INSTANCE }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun loadBusinessInfo() {
        viewModelScope.launch {
            withContext(ioDispatcher) {
                consumerInteractor.loadBusinessInfo()
            }
        }
    }

    // Without a selected shop, falls back to the first shop of the first city.
    fun getShopWhenLoginWithoutRegistration() {
        viewModelScope.launch {
            // Runs only when there is no current shop or it has no id. Otherwise shopId is left
            // untouched.
            if (fetchShop()?.shopId == null) {
                val cities =
                    withContext(ioDispatcher) {
                        shopsInteractor.fetchPage(page = 1)
                    }
                // If the first page has no cities, the lambda returns early and neither shopId nor
                // the city is set.
                cities.sOnSuccess { page ->
                    val city = page?.items?.firstOrNull() ?: return@sOnSuccess
                    shopId.value =
                        withContext(ioDispatcher) {
                            // Requests one shop of the city, and the first item's id becomes
                            // shopId; with no such item it becomes null.
                            apiV2.getShops(
                                city.id, null,
                                configurator.isPendingShopAllowed, 1,
                                1, null, null, null,
                            )
                                .body()?.result?.items?.firstOrNull()?.id
                        }
                    // Stored only after shopId has been assigned, which can be null when the city
                    // has no shops.
                    shopsInteractor.setCityWithoutRegistration(city)
                }
            }
        }
    }

    /**
     * Two lookups: first the current shop summary, then the full shop by its id. A failure or null
     * at either step returns null.
     */
    suspend fun fetchShop(): Shop? {
        val chainRes = shopsInteractor.fetchCurrentShop(
            isShopChainSupported = configurator.isShopChainSupported,
            isPendingShopAllowed = configurator.isPendingShopAllowed
        )
        val chain = chainRes.getOrNull() ?: return null
        return shopsInteractor.fetchShop(chain.shopId).getOrNull()
    }

    private suspend fun LiveDataScope<LoadState>.loadRubrics(requestedShopId: Int?) {
        // The current shop wins over the requested id. For example, if fetchShop gives shop 7 and
        // shopId holds 3, rubrics for 7 are loaded.
        val shopId = fetchShop()?.shopId ?: requestedShopId
        if (shopId == null) {
            // With no shop at all, an empty, end-of-pagination state is emitted and no request is
            // made.
            emitLoadState(isEmpty = true, endOfPagination = true)
            return
        }
        emit(LoadState.Loading(true))
        withContext(ioDispatcher) {
            // Requests a single page of up to 128 rubrics. No later pages are fetched.
            offersInteractor.loadRubrics(
                shopId = shopId,
                locale = getDefaultLanguage(),
                pageNumber = 1,
                countPerPage = 128
            )
        }
            .sOnSuccess {
                rubrics.updateValue(it?.items)
                // isEmpty is true when the items are null or an empty list.
                emitLoadState(isEmpty = it?.items.isNullOrEmpty(),true)
            }
            .sOnFailure { emit(LoadState.Failure(it)) }
            .sOnEach { pagingState.resetEvent() }
    }
}
