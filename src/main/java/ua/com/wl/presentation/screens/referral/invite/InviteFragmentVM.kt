/*
 * Backs the invite screen by exposing the account profile and business info as LiveData, holding
 * the invite code the user types, and sending it for activation. activateInviteCode reads
 * inviteCode through requireValue, so the code must be set before it is called. Progress is
 * reported through activationState, which starts Idle, is set to loading, and then moves to
 * success or error.
 */
package ua.com.wl.presentation.screens.referral.invite

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.data.repository.AccountRepository
import app.profile.Profile
import app.datastore.proto.BusinessInfo
import app.data.request.invite.InviteRequest
import app.common.state.ViewState
import app.model.CoroutineDispatchers
import app.extensions.hideLoading
import app.extensions.requireValue
import app.extensions.setError
import app.extensions.setLoading
import app.extensions.setSuccess
import app.extensions.showLoading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class InviteFragmentVM(
    application: Application,
    val consumerInteractor: AccountRepository
) : StatelessFragmentViewModel(application) {

    /**
     * The profile flow is collected in viewModelScope, so collection ends when the view model is
     * cleared.
     */
    val consumerProfile: LiveData<Profile> = consumerInteractor.observeProfile().asLiveData(viewModelScope.coroutineContext)

    // Once the first request has completed, the business info stream is attached in the inner coroutine's context.
    val businessInfo: LiveData<BusinessInfo> = liveData(viewModelScope.coroutineContext) {
        consumerInteractor.loadBusinessInfo().sOnEach { emitSource(consumerInteractor.observeBusinessData().asLiveData(coroutineContext)) }
    }

    val inviteCode: MutableLiveData<String> = MutableLiveData()
    /**
     * Observers see Idle until activateInviteCode runs for the first time.
     */
    val activationState = MutableStateFlow<ViewState<Unit>>(ViewState.Idle())

    suspend fun activateInviteCode() {
        activationState.setLoading()
        // The request runs on the IO dispatcher, and the state callbacks chained after withContext
        // run back on the caller's coroutine once it returns.
        withContext(CoroutineDispatchers.ioDispatcher) {
            InviteRequest.InviteRequestBuilder()
                .apply {
                    // Surrounding whitespace is trimmed, so " AB12 " is sent as "AB12".
                    inviteCode = this@InviteFragmentVM.inviteCode.requireValue().trim()
                }
                .let { InviteRequest(it.inviteCode) }
                .let { consumerInteractor.activateInviteCode(it) }
        }
            .onState { activationState.hideLoading() }
            .onSuccess { activationState.setSuccess() }
            .onFailure { activationState.setError(it) }
            .onState { activationState.hideLoading() }
    }

    /**
     * Yields the fetched profile, or null when the fetch fails, rather than passing the failure
     * on.
     */
    suspend fun fetchProfile() = consumerInteractor.fetchProfile().getOrNull()

}
