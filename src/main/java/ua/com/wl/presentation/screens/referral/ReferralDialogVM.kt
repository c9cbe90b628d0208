package ua.com.wl.presentation.screens.referral

import android.app.Application

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

import app.common.core.domain.data.remote.request.consumer.invite.inviteRequest
import app.data.repository.AccountRepository
import app.common.state.ViewState
import app.common.core.ui.state.complete
import app.common.core.ui.state.failure
import app.common.core.ui.state.startLoading
import app.common.core.ui.state.stopLoading
import app.common.core.ui.state.success
import app.model.CoroutineDispatchers
import app.common.core.util.require

import ua.com.wl.archetype.mvvm.view.fragment.dialog.StatelessDialogFragmentViewModel

class ReferralDialogVM(
    application: Application,
    val consumerInteractor: AccountRepository
) : StatelessDialogFragmentViewModel(application) {

    val inviteCode = MutableLiveData<String?>()

    val activationState = MutableStateFlow<ViewState<Unit>>(ViewState.Idle())

    suspend fun activateInviteCode() {
        activationState.startLoading()
        // Building the request and the repository call both run off the caller's dispatcher; only
        // the state updates below happen back on it.
        val result = withContext(CoroutineDispatchers.defaultDispatcher) {
            val request = inviteRequest {
                // The code is trimmed so leading or trailing spaces typed into the field never
                // reach the request; an unset inviteCode fails inside require rather than sending
                // an empty code.
                code { inviteCode.require.trim() }
            }
            consumerInteractor.activateInviteCode(request)
        }
        // Loading is stopped before success or failure is published, and complete comes last, so
        // observers see the outcome after the spinner ends.
        result.onComplete { activationState.stopLoading() }
            .onSuccess { activationState.success() }
            .onFailure { error -> activationState.failure(error) }
            .onComplete { activationState.complete() }
    }
}
