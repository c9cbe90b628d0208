package ua.com.wl.presentation.screens.main

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.getNullData as nullFlow
import app.cart.CartStatus
import app.cart.Chain
import app.data.repository.AccountRepository
import app.data.repository.ItemRepository
import app.data.repository.ProductRepository
import app.presentation.main.observers.MainNavEvent
import app.profile.Profile
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.activity.StatelessActivityViewModel
import ua.com.wl.data.properties.Configurator

class MainActivityVM constructor(
    application: Application,
    val configurator: Configurator,
    val cartInteractor: ItemRepository,
    val shopsInteractor: ProductRepository,
    val consumerInteractor: AccountRepository
) : StatelessActivityViewModel(application), LifecycleObserver {

    val shopDetails: LiveData<Chain?> =
        shopsInteractor.observeLatest()
            .flatMapLatest {
                // A null latest value or chain id yields a null flow; flatMapLatest cancels
                // observation of the previous chain on every new value.
                it?.chainId?.run { shopsInteractor.observeItem(this) } ?: nullFlow()
            }.asLiveData(viewModelScope.coroutineContext)

    val cartState: LiveData<CartStatus> =
        cartInteractor.observeSummary()
            .asLiveData(viewModelScope.coroutineContext)

    /** The chain and shop prompts; MainActivity navigates on each. */
    val navEvent = MutableLiveData<MainNavEvent>()

    val profile: LiveData<Profile> =
        consumerInteractor.observeProfile()
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * A failed load yields null instead of throwing.
     */
    suspend fun fetchProfile() = consumerInteractor.fetchProfile().getOrNull()

    /** A table link's shop being made current (with its chain): the chain prompt waits for it. */
    var tableShopSelection: Job? = null

    suspend fun selectShop(shopId: Int) {
        val shop = shopsInteractor.loadShop(shopId).getOrNull()
        // Chains and shops are marked among the native city's: the shop's city is stored native first (as a guest's is).
        shopsInteractor.fetchPage().getOrNull()?.items?.firstOrNull { it?.id == shop?.city?.id }?.let { shopsInteractor.setCityWithoutRegistration(it) }
        // The shop's chain is made current next: only a shop of the current chain can be.
        shop?.chain?.let { shopsInteractor.markChainAsCurrent(it.id) }
        // Runs after loadProduct finishes for the same shop id.
        shopsInteractor.markShopAsCurrent(shopId,
            configurator.isShopChainSupported, configurator.isPendingShopAllowed)
    }

    private fun notify(event: MainNavEvent) {
        navEvent.value = event
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeChanges() {
        viewModelScope.launch {
            tableShopSelection?.join()
            // Repeated equal values are skipped, so the chain prompt fires once per change to a
            // missing chain, not on every emission.
            shopsInteractor.observeLatest().distinctUntilChanged().collectLatest {
                if (it?.chainId == null && configurator.isShopChainSupported) {
                    notify(MainNavEvent.SelectChainEvent.INSTANCE)
                }
            }
        }

        viewModelScope.launch {
            shopsInteractor.observeSummary(configurator.isShopChainSupported,
                configurator.isPendingShopAllowed)
                .onEach { cartInteractor.emitCartStatus(it?.shopId) }
                // after the first value, only a shop following a missing one is passed on
                .distinctUntilChanged { oldValue, newValue -> oldValue != null || newValue == null }
                .collectLatest {
                    // Given the filter, only the first value can be null here, so the shop prompt
                    // fires at most once per collection.
                    if (it?.shopId == null && configurator.isShopChainSupported.not())
                        notify(MainNavEvent.SelectShopEvent.INSTANCE)
                }
        }
    }
}
