/*
 * Backs the card screen by exposing the user's profile, business info and the state of QR code
 * loading to the view. Business info comes from a one-off load, after which the view follows the
 * stored business data stream. Each resume starts a QR code load that sets qrCodeState to Loading
 * and calls hideLoading on it once the result's onState block runs.
 */
package ua.com.wl.presentation.screens.card

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.CoroutineDispatchers
import app.extensions.builderContext
import app.extensions.hideLoading
import app.data.repository.AccountRepository
import app.datastore.proto.BusinessInfo
import app.profile.Profile
import app.common.state.ViewState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result

class CardFragmentVM(
    application: Application,
    val configurator: Configurator,
    val consumerInteractor: AccountRepository
) : StatelessFragmentViewModel(application) {

    val loading = MutableLiveData(false)
    val qrCode: LiveData<Profile> = consumerInteractor.observeProfile().asLiveData(builderContext())

    val businessInfo: LiveData<BusinessInfo> = liveData(builderContext()) {
        consumerInteractor.loadBusinessInfo()
            .sOnEach {
                // emitSource makes the LiveData follow the stored business data, so later changes
                // reach the view and not just the first load.
                emitSource(consumerInteractor.observeBusinessData().asLiveData(coroutineContext))
            }
    }

    /**
     * Starts Idle; only loadQrCode changes it.
     */
    val qrCodeState = MutableStateFlow<ViewState<Unit>>(ViewState.Idle())
    /** The QR code load state as the binding observes it (its pull-to-refresh indicator). */
    val qrCodeStateData: LiveData<ViewState<Unit>> = qrCodeState.asLiveData(builderContext())

    override fun onResume() {
        // Passes false, as a resume is not a user refresh; viewModelScope cancels the load when
        // the ViewModel is cleared.
        viewModelScope.launch { loadQrCode(false) }
    }

    suspend fun loadQrCode(isRefreshing: Boolean) {
        qrCodeState.value = ViewState.Loading(isRefreshing)

        // Only the repository call runs on the IO dispatcher; the state updates run back on the
        // caller's context.
        withContext(CoroutineDispatchers.ioDispatcher) { consumerInteractor.loadQrCode() }
            .onState {
                qrCodeState.hideLoading()
            }
    }

}
