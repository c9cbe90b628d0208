/*
 * Holds the map screen's state as LiveData: device location, a filtered city id, the shop list and
 * the selected shop. On create, observeCityUpdates feeds each emitted id into filteredCityId.
 * Every distinct change cancels the running fetch and starts fetchShops. A null id is resolved
 * through fetchNativeCity, -1 means no filter, and any other id loads and collects that city's
 * shops under a mutex. Each collected list replaces shops, and the selection is cleared when
 * collection stops.
 */
package ua.com.wl.presentation.screens.establishments.map

import android.app.Application
import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.cart.Shop
import app.data.repository.ProductRepository
import app.extensions.createLargePagingConfig
import app.model.CoroutineDispatchers
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

class MapFragmentVM(
    application: Application,
    private val configurator: Configurator,
    private val shopsInteractor: ProductRepository
) : StatelessFragmentViewModel(application) {

    /**
     * The single in-flight fetch; each city change cancels it before replacing it.
     */
    private var fetchJob: Job? = null
    private val mutex = Mutex()

    val location = MutableLiveData<Location>()

    private val cityIdDelegate = CityIdObserver(this)
    var filteredCityId: Int? by cityIdDelegate

    val selectedShop = MutableLiveData<Shop?>()

    val shops = MutableLiveData<List<Shop>?>()

    private fun clearShops() {
        selectedShop.value = null
        shops.value = null
    }

    fun selectShopById(shopId: Int?) {
        // A null id, or no matching shop in the current list, leaves the selection null.
        selectedShop.value = shops.value?.firstOrNull { shopId != null && it.shopId == shopId }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeCityUpdates() {
        viewModelScope.launch(CoroutineDispatchers.ioDispatcher) {
            shopsInteractor.observeAll().collectLatest {
                withContext(CoroutineDispatchers.mainDispatcher) {
                    // This assignment runs on the main dispatcher and goes through CityIdObserver,
                    // so it starts a fetch only when the id differs.
                    filteredCityId = it?.id
                }
            }
        }
    }

    private suspend fun fetchShops(cityId: Int?) {
        if (cityId == null) {
            val cityFromDB = shopsInteractor.fetchNativeCity().getOrNull()
            // A resolved id is written back to filteredCityId, which cancels this job and
            // relaunches fetchShops with that id.
            if (cityFromDB?.id == null) clearShops()
            else filteredCityId = cityFromDB.id
        } else if (cityId == -1) {
            // -1 requests shops without a city filter
            getShops(cityId = null)
        } else {
            getShops(cityId)
        }
    }

    /**
     * The lock keeps each request paired with its collection and is held until collectShops
     * returns or the job is cancelled.
     */
    private suspend fun getShops(cityId: Int?) = mutex.withLock {
        updateShops(cityId)
        collectShops(cityId)
    }

    private fun updateShops(cityId: Int?) {
        shopsInteractor.shopsPagingData(
            cityId = cityId,
            isPending = configurator.isPendingShopAllowed,
            showFavoritesAndSearchThreshold = true,
            pagingConfig = createLargePagingConfig(),
        )
    }

    private suspend fun collectShops(cityId: Int?) {
        // onCompletion also runs on cancellation, so switching city clears the selected shop.
        shopsInteractor.observeProducts(cityId, null, configurator.isPendingShopAllowed)
            .onCompletion { selectedShop.value = null }
            .collectLatest { shops.value = it }
    }

    private inner class CityIdObserver(private val vm: MapFragmentVM) : ObservableProperty<Int?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
            // Equal values are ignored, so setting 5 when it is already 5 does nothing. Going from
            // null to 5 cancels the old job and launches a fetch for 5.
            if (newValue != oldValue) {
                vm.fetchJob?.cancel()
                vm.fetchJob = vm.viewModelScope.launch(CoroutineDispatchers.mainDispatcher) {
                    fetchShops(newValue)
                }
            }
        }
    }
}
