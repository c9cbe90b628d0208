/*
 * Exposes rank, profile and stored business info as LiveData, starts background loads through the
 * repositories, and reports a profile update through the ViewState flow in state. The LiveData
 * values refresh as their sources emit, independent of state.
 */
package ua.com.wl.presentation.screens.other

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.AccountRepository
import app.data.repository.AuthRepository
import app.data.repository.ProductRepository
import app.data.request.profile.ProfileRequest
import app.common.state.ViewState
import profile.ui.ProfileEvent
import app.model.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.store.proto.BusinessDataStore

class OtherFragmentVM(
    application: Application,
    internal val authInteractor: AuthRepository,
    private val shopsInteractor: ProductRepository,
    private val consumerInteractor: AccountRepository,
    businessDataStore: BusinessDataStore,
    configurator: Configurator,
) : StatelessFragmentViewModel(application) {

    val loading = MutableLiveData(false)
    val state = MutableStateFlow<ViewState<ProfileEvent>>(ViewState.Idle())
    /**
     * Each flow is collected in viewModelScope's context while its LiveData is observed, so
     * collection ends when the ViewModel is cleared.
     */
    val rank = consumerInteractor.observeCurrentRank().asLiveData(viewModelScope.coroutineContext)
    val profile = consumerInteractor.observeProfile().asLiveData(viewModelScope.coroutineContext)
    val businessInfo = businessDataStore.getBusinessInfoFlow().asLiveData(viewModelScope.coroutineContext)

    /**
     * Two separate coroutines let the QR code and business info load concurrently, with neither
     * waiting for the other.
     */
    override fun loadData() {
        viewModelScope.launch {
            withContext(CoroutineDispatchers.ioDispatcher) {
                consumerInteractor.loadQrCode()
            }
        }

        viewModelScope.launch {
            withContext(CoroutineDispatchers.ioDispatcher) {
                consumerInteractor.loadBusinessInfo()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchData() {
        // Runs when the observed lifecycle reaches ON_CREATE; the fetched page of 128 is not kept
        // here.
        viewModelScope.launch(CoroutineDispatchers.ioDispatcher) { shopsInteractor.fetchPage(countPerPage = 128) }
    }

    /**
     * Each fetch returns null on failure instead of throwing.
     */
    suspend fun fetchCities() = shopsInteractor.fetchCities().getOrNull()

    suspend fun fetchProfile() = consumerInteractor.fetchProfile().getOrNull()

    suspend fun fetchRank() = consumerInteractor.fetchCurrentRank().getOrNull()

    suspend fun updateProfile(request: ProfileRequest) {
        state.value = ViewState.Loading(true)

        // Loading is set before the IO switch, so it covers the whole request. The onState
        // callbacks reset to Idle only while still Loading, so they never overwrite Success or
        // Failure.
        withContext(CoroutineDispatchers.ioDispatcher) { consumerInteractor.updateProfile(request) }
            .onState { if (state.value is ViewState.Loading) state.value = ViewState.Idle() }.onSuccess { state.value = ViewState.Success() }
            .onFailure { error -> state.value = ViewState.Failure(error) }.onState { if (state.value is ViewState.Loading) state.value = ViewState.Idle() }

    }

}
