/*
 * Backs a feedback form whose email, phone and message live in LiveData fields. Email and phone
 * are prefilled from the observed account profile, and any field can be overwritten by events
 * pushed into the events flow. sendFeedback moves state to loading, submits the trimmed fields off
 * the main thread, and then records success or error in state. Both collectors start when an
 * observed lifecycle reaches ON_CREATE.
 */
package ua.com.wl.presentation.screens.feedback

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.data.repository.AccountRepository
import app.common.state.StateEvent
import app.common.state.ViewState
import ua.com.wl.presentation.screens.feedback2.FeedbackState
import app.model.CoroutineDispatchers
import app.extensions.hideLoading
import app.extensions.requireValue
import app.extensions.setError
import app.extensions.setSuccess
import app.extensions.updateValue
import app.model.InputValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class FeedbackFragmentVM(
    application: Application,
    val validator: InputValidator,
    val consumerInteractor: AccountRepository
): StatelessFragmentViewModel(application) {
    /**
     * Starts at Dismiss, which matches no branch in collectUiEvents, so no field changes at first.
     * As a StateFlow, it skips an event equal to the current value.
     */
    val events = MutableStateFlow<StateEvent>(StateEvent.Dismiss.INSTANCE)

    val state = MutableStateFlow<ViewState<Unit>>(ViewState.Idle())


    val email: MutableLiveData<String> = MutableLiveData()
    val phone: MutableLiveData<String> = MutableLiveData()
    val message: MutableLiveData<String> = MutableLiveData()


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeProfileChanges() {
        viewModelScope.launch {
            consumerInteractor.observeProfile()
                .collectLatest {
                    email.updateValue(it?.email.orEmpty())
                    phone.updateValue(it?.phone.orEmpty())
                }
        }
    }

    suspend fun sendFeedback() {
        state.value = ViewState.Loading(false)

        // The registration call runs on the IO dispatcher, while state is updated from the
        // caller's context.
        val registerResult = withContext(CoroutineDispatchers.ioDispatcher) {
            // Email and phone may reach the repository as null. The message goes through
            // requireValue, so it is expected to be set before sending.
            consumerInteractor.leaveFeedback(

                    email.value?.trim(),
                    phone.value?.trim(),
                    message.requireValue().trim(),
                    false,
                    "2022.06.09.11.43"

            )
        }

        // The outcome is applied to state after withContext returns, on the caller's context.
        registerResult.onState { state.hideLoading() }
            .onSuccess { state.setSuccess() }
            .onFailure { state.setError(it) }
            .onState { state.hideLoading() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun collectUiEvents() {
        viewModelScope.launch {
            // This collection never completes and runs until viewModelScope is cancelled.
            events.collect { event ->
                when (event) {
                    is FeedbackState.EmailState -> {
                        email.updateValue(event.email)
                    }
                    is FeedbackState.PhoneState -> {
                        phone.updateValue(event.phone)
                    }
                    is FeedbackState.MessageState -> {
                        message.updateValue(event.message)
                    }
                }
            }
        }
    }

}
