/*
 * View model for the second step of account deletion, started by two lifecycle ON_CREATE handlers:
 * one requests a validation code and the other listens for UI events. A CodeEntered event stores
 * its code in confirmationCode, and an EmptyEvent deletes the profile with that trimmed code. Both
 * requests report Success or Failure through the shared state flow.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.repository.AuthRepository
import app.common.state.StateEvent
import app.common.state.ViewState
import app.other.OtherEvent
import profile.ui.ProfileEvent
import app.model.InputValidator
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class DeleteAccountSecondStepFragmentVM(
    application: Application,
    val authInteractor: AuthRepository,
    val validator: InputValidator
) : StatelessFragmentViewModel(application) {

    /**
     * Written by both requests, so a Success here may mean the code was sent or the profile was
     * deleted.
     */
    val state = MutableStateFlow<ViewState<ProfileEvent>>(ViewState.Idle())
    @JvmField val confirmationCode = MutableLiveData("")
    /**
     * StateFlow drops a value equal to the current one, so each collected event is reset to
     * Dismiss, letting the same event be sent again.
     */
    @JvmField val events = MutableStateFlow<StateEvent>(StateEvent.Dismiss.INSTANCE)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun collectUiEvents() {
        viewModelScope.launch {
            events.collect {
                // compareAndSet resets only if no newer event has arrived meanwhile, so a later
                // event is never overwritten.
                events.compareAndSet(it, StateEvent.Dismiss.INSTANCE)
                if (it is OtherEvent.CodeEntered) confirmationCode.value = it.code
                else if (it is OtherEvent.EmptyEvent) viewModelScope.launch {
                    state.value = ViewState.Loading()
                    val result = withContext(Dispatchers.IO) {
                        // The !! assumes confirmationCode is never set to null.
                        authInteractor.deleteProfile(confirmationCode.value!!.trim())
                    }
                    result
                        .onSuccess { state.value = ViewState.Success() }
                        .onFailure { state.value = ViewState.Failure(it) }
                        .onState { if (state.value is ViewState.Loading) state.value = ViewState.Idle() }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun sendValidationCode() {
        // Unlike deletion, this request never sets Loading first.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                authInteractor.sendValidationCode()
            }
            result
                .onSuccess { state.value = ViewState.Success() }
                .onFailure { state.value = ViewState.Failure(it) }
                .onState { if (state.value is ViewState.Loading) state.value = ViewState.Idle() }
        }
    }
}
