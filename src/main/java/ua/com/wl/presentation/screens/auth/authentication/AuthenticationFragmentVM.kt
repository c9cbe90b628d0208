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
import app.model.CoroutineDispatchers
import app.model.InputValidator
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

    @JvmField val authResult = MutableStateFlow<ViewState<AuthTarget>>(ViewState.Idle.INSTANCE)
    @JvmField val uiState = MutableStateFlow<StateEvent>(StateEvent.Dismiss.INSTANCE)
    @JvmField val login = MutableLiveData<String>()

    /**
     * login must already be set, both here and when the target is built, because requireValue
     * reads it each time.
     */
    suspend fun authenticate() {
        authResult.value = ViewState.Loading()
        // The request is built and the repository call made on the default dispatcher, off the
        // main thread.
        withContext(CoroutineDispatchers.defaultDispatcher) {
            val request = authRequest {
                phone { login.value!! }
                // The SMS flag is derived from the number itself, so the request is built only
                // after login holds its final value.
                sendSms { isNumberAllowed(login.value!!) }
            }
            authInteractor.authentication(request)
        }.onState {
            if (authResult.value is ViewState.Loading) authResult.value = ViewState.Idle.INSTANCE
        }.onSuccess { response ->
            if (response == null) {
                authResult.value = ViewState.Failure(null)
            } else {
                // A registered response is expected to carry authWay; if it is null, the !! throws
                // instead of reaching setSuccess.
                val target = if (response.isRegistered) AuthTarget.SignInTarget(login.value!!, response.authWay!!)
                else AuthTarget.SignUpTarget(login.value!!)
                authResult.value = ViewState.Success(target)
            }
        }.onFailure {
            authResult.value = ViewState.Failure(it)
        }.onState {
            if (authResult.value is ViewState.Loading) authResult.value = ViewState.Idle.INSTANCE
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun collectUiEvents() {
        viewModelScope.launch {
            uiState.collect {
                // Only PhoneNumber events change state; every other StateEvent, including the
                // initial Dismiss, is ignored.
                when (it) {
                    is AuthenticationEvent.PhoneNumber -> {
                        login.value = it.number
                    }
                }
            }
        }
    }
}
