/*
 * Runs the sign-in screen's logic. On create, it may start an automatic SMS code request and
 * copies SMS code events from uiState into smsCode. On resume, it reads a shop id from a
 * shops/menu deep link, loads that shop and stores the shop's city id in shopId. updateCity later
 * sends that id as a profile update, so it has effect only after a deep-link shop has loaded.
 * signIn sends the trimmed phone and code and reports the outcome through the inherited state,
 * emitting SignInEvent.UpdateCity on success.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.api.request.SignInRequest
import app.extensions.appVersion
import app.extensions.getAppContext
import app.extensions.hideLoading
import app.extensions.setError
import app.extensions.setLoading
import app.extensions.setSuccess
import app.ui.util.TableCodeBase
import app.data.repository.AccountRepository
import app.data.repository.AuthRepository
import app.data.repository.ProductRepository
import app.extensions.isNumberAllowed
import app.core.common.data.profileRequest
import app.common.state.StateEvent
import app.auth.signin.SignInEvent
import app.auth.signin.SmsCodeEvent
import app.model.CoroutineDispatchers
import app.model.InputValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.api.responses.embedded.auth.AuthWayEnum
import ua.com.wl.presentation.screens.auth.BaseSignFragmentVM

class SignInFragmentVM(
    extras: Bundle,
    application: Application,
    configurator: Configurator,
    private val shopsInteractor: ProductRepository,
    authInteractor: AuthRepository,
    private val consumerInteractor: AccountRepository,
    @JvmField val validator: InputValidator,
    private val analytics: Analytics
) : BaseSignFragmentVM(extras, application, configurator, authInteractor) {

    /**
     * Set when the automatic request job completes, whether it succeeded or not, which stops
     * requestSmsCode from launching that request again.
     */
    private var smsRequestFailed = false

    @JvmField val deepLink = MutableLiveData<String?>()
    private val shopId = MutableLiveData<Int?>()
    @JvmField val uiState = MutableStateFlow<StateEvent>(StateEvent.Dismiss.INSTANCE)
    @JvmField val smsCode = MutableLiveData("")

    /**
     * A missing extra falls back to ALWAYS_SEND_SMS's value; valueOf throws if the string matches
     * no constant name.
     */
    private val authWay = AuthWayEnum.valueOf(
        extras.getString("auth_way") ?: AuthWayEnum.ALWAYS_SEND_SMS.value
    )

    private val phoneNumber = extras.getString("phone_number")

    @OptIn(InternalCoroutinesApi::class)
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun requestSmsCode() {
        // toString turns a missing extra into the text "null". The request is sent only when this
        // call returns true.
        val blockedNumber = isNumberAllowed(phoneNumber.toString())
        if (!smsRequestFailed && authWay == AuthWayEnum.ALWAYS_SEND_SMS && blockedNumber) {
            val job = viewModelScope.launch {
                requestSmsCode(false)
            }
            // Because invokeImmediately is true, the handler runs at once if the job has already
            // finished. Because onCancelling is false, it runs only at final completion.
            job.invokeOnCompletion(onCancelling = false, invokeImmediately = true) {
                smsRequestFailed = true
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun collectUiEvents() {
        viewModelScope.launch {
            // Collecting a StateFlow never ends on its own, so this keeps running until
            // viewModelScope is cancelled. Dismiss and any other events are ignored.
            uiState.collect { event ->
                when (event) {
                    is SmsCodeEvent.SmsCode -> {
                        smsCode.value = event.smsCode
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun getDeepLinkShopId() {
        viewModelScope.launch {
            // Shop id is the second path segment of a shops/menu link that carries a table number
            val tableCode: TableCodeBase? = deepLink.value?.let { link ->
                val uri = Uri.parse(link)
                // Example: the path /shops/12/menu?table_number=5 has the segments [shops, 12,
                // menu], which gives TableCode(12, "5"). A non-numeric second segment or a missing
                // table_number gives null.
                if (uri.pathSegments.contains("shops") && uri.pathSegments.contains("menu")) {
                    uri.pathSegments.getOrNull(1)?.toIntOrNull()?.let { linkShopId ->
                        uri.getQueryParameter("table_number")?.let { tableNumber ->
                            TableCodeBase.TableCode(linkShopId, tableNumber)
                        }
                    }
                } else {
                    null
                }
            }

            (tableCode as? TableCodeBase.TableCode)?.shopId?.let {
                // The shop loads off the main thread, and postValue lets the result be stored
                // safely from any thread. The stored city id may be null.
                withContext(CoroutineDispatchers.ioDispatcher) {
                    shopsInteractor.loadShop(it)
                }.sOnSuccess { data ->
                    shopId.postValue(data?.city?.id)
                }
            }
        }
    }

    /**
     * Does nothing unless a deep-link shop's city id has been stored.
     */
    fun updateCity() = viewModelScope.launch {
        shopId.value?.let {
            val request = profileRequest {
                setCityId { it }
            }
            consumerInteractor.updateProfile(request)
        }
    }

    suspend fun fetchProfile() = consumerInteractor.fetchProfile().getOrNull()

    /**
     * Both !! calls throw if phone or smsCode holds null. Loading is hidden before the outcome is
     * handled and again after it.
     */
    suspend fun signIn() {
        state.setLoading()
        withContext(CoroutineDispatchers.ioDispatcher) {
            val request = SignInRequest(
                phone.value!!.trim(),
                smsCode.value!!.trim()
            )
            authInteractor.signIn(request, getAppContext().appVersion)
        }.onState {
            state.hideLoading()
        }.onSuccess {
            analytics.logSignIn()
            // The success event tells observers to continue with the city update.
            state.setSuccess(SignInEvent.UpdateCity.instance)
        }.onFailure {
            state.setError(it)
        }.onState {
            state.hideLoading()
        }
    }
}
