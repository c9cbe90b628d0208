/*
 * Turns the current city reported by the repository into a stream of paged shop lists.
 * observeCityUpdates must run, on ON_CREATE, to start collecting the city. Each new id goes
 * through filteredCityId, whose delegate writes it into cityIdFlow. shops then switches to a new
 * repository query, emitting an empty state first, and caches the result in viewModelScope so
 * collectors share it.
 */
package ua.com.wl.presentation.screens.establishments.shops

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.cart.Shop
import app.common.state.LoadState
import app.data.repository.ProductRepository
import app.extensions.createLargePagingConfig
import app.extensions.getEmptyState as emptyStateFlow
import app.model.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

class ShopsFragmentVM(
    application: Application,
    configurator: Configurator,
    private val shopsInteractor: ProductRepository
) : StatelessFragmentViewModel(application) {

    /**
     * A null value means no city is known yet and yields only the empty state; -1 asks for shops
     * in every city.
     */
    private val cityIdFlow = MutableStateFlow<Int?>(null)

    /**
     * flatMapLatest cancels the previous city's paging stream as soon as a new id arrives.
     */
    val shops: Flow<PagingData<Shop>> = cityIdFlow.flatMapLatest { cityId ->
        when {
            cityId == null -> emptyStateFlow()
            // flattenConcat emits the empty state first and the repository's paging data after it,
            // so the list clears before new results arrive. This branch passes no cityId, unlike
            // the else branch.
            cityId == -1 -> flowOf(
                emptyStateFlow(),
                shopsInteractor.shopsPagingData(
                    isPending = configurator.isPendingShopAllowed,
                    showFavoritesAndSearchThreshold = true,
                    pagingConfig = createLargePagingConfig()
                )
            ).flattenConcat()
            else -> flowOf(
                emptyStateFlow(),
                shopsInteractor.shopsPagingData(
                    cityId = cityId,
                    isPending = configurator.isPendingShopAllowed,
                    showFavoritesAndSearchThreshold = true,
                    pagingConfig = createLargePagingConfig()
                )
            ).flattenConcat()
        }
    }.cachedIn(viewModelScope)
    private var cityUpdateJob: Job? = null

    @JvmField val pagingState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

    var filteredCityId: Int? by CityIdDelegate(this)

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeCityUpdates() {
        viewModelScope.launch(CoroutineDispatchers.ioDispatcher) {
            // collectLatest drops a pending value when a newer one arrives. A null entity sets
            // filteredCityId to null, which empties the list.
            shopsInteractor.observeAll()
                .collectLatest { filteredCityId = it?.id }
        }
    }

    // Pushes a changed city id into cityIdFlow, cancelling the previous update
    class CityIdDelegate(private val vm: ShopsFragmentVM) : ObservableProperty<Int?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
            // Equal values are ignored, so setting the same city again does not restart the query.
            if (newValue != oldValue) {
                // Cancels a still-pending write, so an older id cannot land after a newer one.
                vm.cityUpdateJob?.cancel()
                vm.cityUpdateJob = vm.viewModelScope.launch(CoroutineDispatchers.ioDispatcher) {
                    vm.cityIdFlow.value = newValue
                }
            }
        }
    }
}
