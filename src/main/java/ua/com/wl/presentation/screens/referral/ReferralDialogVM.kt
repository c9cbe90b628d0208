package ua.com.wl.presentation.screens.referral

import android.app.Application

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

import app.data.request.invite.InviteRequest
import app.data.repository.AccountRepository
import app.common.state.ViewState
import app.extensions.hideLoading
import app.extensions.requireValue
import app.extensions.setError
import app.extensions.setLoading
import app.extensions.setSuccess
import app.model.CoroutineDispatchers

import ua.com.wl.archetype.mvvm.view.fragment.dialog.StatelessDialogFragmentViewModel

class ReferralDialogVM(
    application: Application,
    val consumerInteractor: AccountRepository
) : StatelessDialogFragmentViewModel(application) {

    val inviteCode = MutableLiveData<String?>()

    val activationState = MutableStateFlow<ViewState<Unit>>(ViewState.Idle())

    suspend fun activateInviteCode() {
        activationState.setLoading()
        // Building the request and the repository call both run off the caller's dispatcher; only
        // the state updates below happen back on it.
        val result = withContext(CoroutineDispatchers.ioDispatcher) {
            // The code is trimmed so leading or trailing spaces typed into the field never reach
            // the request; an unset inviteCode is sent as an empty code (requireValue gives "").
            val request = InviteRequest(inviteCode.requireValue()!!.trim())
            consumerInteractor.activateInviteCode(request)
        }
        // Loading is stopped before success or failure is published, and complete comes last, so
        // observers see the outcome after the spinner ends.
        result.onState { activationState.hideLoading() }
            .onSuccess { activationState.setSuccess() }
            .onFailure { error -> activationState.setError(error) }
            .onState { activationState.hideLoading() }
    }

    /** The dialog's continue action (its share button and the keyboard's Done) activates the entered code. */
    suspend fun performContinue() = activateInviteCode()
}
