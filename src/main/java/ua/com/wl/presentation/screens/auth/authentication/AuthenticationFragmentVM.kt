/*
 * Checks whether the phone number held in login belongs to a registered account and publishes the
 * outcome through authResult as loading, then a sign-in or sign-up target or an error. The number
 * arrives as a PhoneNumber event on uiState, which collectUiEvents copies into login once the
 * lifecycle reaches ON_CREATE. authenticate reads login through requireValue, so it is meant to
 * run after a number has been set.
 */
package ua.com.wl.presentation.screens.auth.authentication

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.data.repository.AuthRepository
import app.extensions.isNumberAllowed
import app.shared.core.data.remote.api.request.auth.authRequest
import app.shared.core.data.remote.api.request.auth.phone
import app.shared.core.data.remote.api.request.auth.sendSms
import app.common.state.StateEvent
import app.common.state.ViewState
import app.auth.authentication.AuthTarget
import app.auth.authentication.AuthenticationEvent
import app.extensions.hideLoading
import app.extensions.setError
import app.extensions.setLoading
import app.extensions.setSuccess
import app.model.CoroutineDispatchers
import app.model.InputValidator
import app.extensions.requireValue
import app.extensions.updateValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class AuthenticationFragmentVM(
    application: Application,
    private val authInteractor: AuthRepository,
    @JvmField val validator: InputValidator
) : StatelessFragmentViewModel(application) {

    /**
     * Starts Idle, before any authentication attempt has been made.
     */
    @JvmField val authResult = MutableStateFlow<ViewState<AuthTarget>>(ViewState.Idle())
    @JvmField val uiState = MutableStateFlow<StateEvent>(StateEvent.Dismiss.INSTANCE)
    @JvmField val login = MutableLiveData<String>()

    suspend fun authenticate() {
        authResult.setLoading()
        // The request is built and the repository call made on the IO dispatcher, off the
        // main thread.
        withContext(CoroutineDispatchers.ioDispatcher) {
            val request = authRequest {
                phone { login.requireValue() }
                // The SMS flag comes from the same login value, checked by isNumberAllowed.
                sendSms { isNumberAllowed(login.requireValue()) }
            }
            authInteractor.authentication(request)
        }.onState {
            authResult.hideLoading()
        }.onSuccess { response ->
            if (response == null) {
                // A successful call that returns no body is still reported as an error, with no
                // throwable attached.
                authResult.setError(null)
            } else {
                // A registered number leads to sign-in carrying the response's auth way, which
                // must be non-null here, while an unregistered number leads to sign-up.
                val target = if (response.isRegistered) AuthTarget.SignInTarget(login.requireValue(), response.authWay!!)
                else AuthTarget.SignUpTarget(login.requireValue())
                authResult.setSuccess(target)
            }
        }.onFailure {
            authResult.setError(it)
        }.onState {
            authResult.hideLoading()
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun collectUiEvents() {
        viewModelScope.launch {
            // Only PhoneNumber events change login, and every other StateEvent, including the
            // initial Dismiss, is ignored.
            uiState.collect {
                when (it) {
                    is AuthenticationEvent.PhoneNumber -> {
                        login.updateValue(it.number)
                    }
                }
            }
        }
    }
}
