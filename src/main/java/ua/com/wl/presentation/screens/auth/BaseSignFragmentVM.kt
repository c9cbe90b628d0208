/*
 * Shared view model for sign-in screens that holds the phone number from the fragment arguments
 * and requests an SMS code for it. requestSmsCode runs the request on the IO dispatcher. On
 * success it blocks resending, starts a countdown timer and can publish CodeSent; on failure it
 * publishes the error.
 */
package ua.com.wl.presentation.screens.auth

import app.extensions.hideLoading
import app.extensions.requireValue
import app.extensions.setError
import app.extensions.setSuccess
import app.extensions.updateValue
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.api.request.SmsCodeRequest
import app.auth.resend.AuthState
import app.auth.resend.ResendSmsTimer
import app.common.state.ViewState
import app.data.repository.AuthRepository
import app.model.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import java.util.concurrent.TimeUnit

open class BaseSignFragmentVM(
    extras: Bundle,
    application: Application,
    @JvmField val configurator: Configurator,
    val authInteractor: AuthRepository
) : StatelessFragmentViewModel(application) {

    /**
     * Starts Idle and is moved to success or error only by requestSmsCode.
     */
    @JvmField val state: MutableStateFlow<ViewState<AuthState>> = MutableStateFlow(ViewState.Idle())

    @JvmField val resendAvailable = MutableLiveData(true)
    @JvmField val phone = MutableLiveData<String>()
    @JvmField val code = MutableLiveData<String>()

    init {
        // Null if the extras lack "phone_number", yet requestSmsCode reads it through
        // requireValue, so it must be set before any request.
        phone.updateValue(extras.getString("phone_number"))
    }

    suspend fun requestSmsCode(updateState: Boolean) {
        // Ignore requests while resending is not allowed yet
        if (resendAvailable.value != true) return

        withContext(CoroutineDispatchers.ioDispatcher) {
            SmsCodeRequest.SmsCodeRequestBuilder().apply {
                phone = this@BaseSignFragmentVM.phone.requireValue()
            }.let { SmsCodeRequest(it.phone) }
                .let { authInteractor.requestSmsCode(it) }
        }.onSuccess {
                // The interval comes from configuration with a 30-second default, giving a 30000
                // ms timer that ticks every 1000 ms.
                val timerMillsSum = TimeUnit.SECONDS
                    .toMillis(configurator.getLong("DLP_AUTH_RESEND_SMS_INTERVAL_SECONDS", 30L))

                val timer =
                    ResendSmsTimer(
                        this,
                        timerMillsSum,
                        TimeUnit.SECONDS.toMillis(1)
                    )
                // While this is false, any further call returns at the guard above.
                resendAvailable.updateValue(false)
                timer.start()

                // Passing false sends a code without changing the screen state.
                if (updateState) state.setSuccess(AuthState.CodeSent)
            }.onFailure { error ->
                state.setError(error)
            }.onState {
                state.hideLoading()
            }
    }
}
