/*
 * Backs the sign-up screen by keeping the form's values in LiveData fields, which are filled by
 * intents collected from uiEvents once the observed lifecycle is created. signUp reads those
 * fields to build a sign-up request, then splits the full name into a profile update, and reports
 * progress, success or failure through the inherited state. On each resume, a stored deep link is
 * parsed for a shop id and table number, and the loaded shop's city id is written into shopId. The
 * city list is fetched only when cities is first observed.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.ui.util.TableCodeBase
import app.data.repository.AccountRepository
import app.data.repository.AuthRepository
import app.data.repository.ProductRepository
import app.core.common.data.profileRequest
import app.client.core.data.cityId
import app.client.core.data.familyName
import app.client.core.data.firstName
import app.client.core.data.patronymic
import app.client.core.data.password
import app.client.core.data.phone
import app.client.core.data.signUpRequest
import app.extensions.hideLoading
import app.extensions.setError
import app.extensions.setLoading
import app.extensions.setSuccess
import app.common.state.StateEvent
import app.signup.listeners.SignUpIntent
import app.signup.listeners.SmsEvent
import app.model.CoroutineDispatchers
import app.model.InputValidator
import app.model.NameWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result
import ua.com.wl.presentation.screens.auth.BaseSignFragmentVM

class SignUpFragmentVM(
    extras: Bundle,
    application: Application,
    configurator: Configurator,
    @JvmField val validator: InputValidator,
    private val consumerInteractor: AccountRepository,
    authInteractor: AuthRepository,
    private val shopsInteractor: ProductRepository,
    private val analytics: Analytics
) : BaseSignFragmentVM(extras, application, configurator, authInteractor) {

    /**
     * The initial Dismiss value matches no branch in collectUiEvents, so it changes nothing. Being
     * a StateFlow, it does not deliver a value equal to the current one again.
     */
    @JvmField val uiEvents = MutableStateFlow<StateEvent>(StateEvent.Dismiss.INSTANCE)
    /**
     * The block runs when the LiveData is first observed and fetches one page of up to 128 entries
     * on the IO dispatcher. A value is emitted only through the success branch, so a failed fetch
     * leaves observers without a list.
     */
    @JvmField val cities = liveData(viewModelScope.coroutineContext){
        withContext(CoroutineDispatchers.ioDispatcher){
            shopsInteractor.fetchPage(countPerPage = 128)
        }.sOnSuccess { data -> emit(data?.items.orEmpty()) }
    }
    @JvmField val deepLinkUrl = MutableLiveData<String?>()
    @JvmField val shopId = MutableLiveData<Int?>()
    @JvmField val cityId = MutableLiveData<Int?>()
    @JvmField val email = MutableLiveData("")
    @JvmField val fullName = MutableLiveData<String?>()
    @JvmField val isLoading = MutableLiveData<Boolean>(false)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun collectUiEvents() {
        // collect never completes, so this coroutine lives until viewModelScope is cancelled, and
        // each call starts another collector.
        viewModelScope.launch {
            uiEvents.collect {
                // The when is a statement, so event types without a branch are ignored.
                when (it) {
                    is SignUpIntent.CitySelected-> cityId.value = it.cityId
                    is SignUpIntent.SmsCodeEntered -> email.value = it.smsCode
                    is SignUpIntent.NameEntered -> fullName.value = it.name
                    is SignUpIntent.TermsAccepted -> isLoading.value = it.isTermsAccepted
                }
            }
        }
    }

    /**
     * cityId, phone and email must be set before the call, because each is read with !!. A null
     * value throws inside withContext after loading has already been shown.
     */
    suspend fun signUp() {
        state.setLoading()
        withContext(CoroutineDispatchers.ioDispatcher){
            val request = signUpRequest {
                cityId { this@SignUpFragmentVM.cityId.value!! }
                // Spaces become hyphens, so "+380 50 123" is sent as "+380-50-123".
                phone { this@SignUpFragmentVM.phone.value!!.replace(" ", "-") }
                password { email.value!!.trim() }
            }

            authInteractor.signUp(request, "2022.06.09.11.43")
                // A refused sign-up (a wrong code) ends here with its own error.
                .onFailure { return@withContext Result.Failure(it) }

            // A null name gives an empty list, which yields an empty NameWrapper. The split is on
            // single spaces, so "Ann  Lee" gives ["Ann", "", "Lee"], and the blank middle token
            // becomes the patronymic.
            val nameFull = fullName.value?.trim()?.split(" ").orEmpty()
            // Two words map to first and family name, and three map to first, patronymic and
            // family name. Four or more fall back to an empty NameWrapper.
            val names = when(nameFull.size) {
                1 -> NameWrapper(nameFull[0], null, null)
                2 -> NameWrapper(nameFull[0], null, nameFull[1])
                3 -> NameWrapper(nameFull[0], nameFull[1], nameFull[2])
                else -> NameWrapper()
            }

            val requestName = profileRequest {
                firstName { names.firstName }
                patronymic { names.patronymic }
                familyName { names.familyName }
            }
            // The chained onSuccess and onFailure below act on the value of withContext, which is
            // this update's result unless the sign-up failure returned earlier.
            consumerInteractor.updateProfile(requestName)
                // The profile's city is stored as the native one: this form's list stored the cities before
                // there was a profile to mark one, where sign-in's first sync stores them after it.
                .sOnSuccess { profile -> profile?.city?.let { shopsInteractor.setCityWithoutRegistration(it) } }
        }.onState { state.hideLoading() }
            .onSuccess { analytics.logSignUp(); state.setSuccess(SmsEvent.Retry.INSTANCE) }
            .onFailure { state.setError(it) }
            .onState { state.hideLoading() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun getDeepLinkShopId() {
        // The deep link is read again on every resume, and a null URL does nothing.
        viewModelScope.launch {
            val url = deepLinkUrl.value
            // A shops/menu link carries the shop id as the second path segment and a table number query parameter
            val tableCodeData: TableCodeBase? = url?.let {
                val uri = Uri.parse(it)
                // Both segments may appear anywhere in the path, but the id is always taken from
                // index 1. For example, segments shops, 15, menu with table_number=7 give shop 15
                // and table "7".
                if (uri.pathSegments.contains("shops") && uri.pathSegments.contains("menu")) {
                    uri.pathSegments.getOrNull(1)?.toIntOrNull()?.let { id ->
                        uri.getQueryParameter("table_number")?.let { tableNumber ->
                            TableCodeBase.TableCode(id, tableNumber)
                        }
                    }
                } else {
                    null
                }
            }
            (tableCodeData as? TableCodeBase.TableCode)?.shopId?.let { shopId ->
                withContext(CoroutineDispatchers.ioDispatcher) {
                    // On success, the loaded shop's city id, not the shop id, is written into
                    // shopId.
                    shopsInteractor.loadShop(shopId)
                }.sOnSuccess { data ->
                    this@SignUpFragmentVM.shopId.value = data?.city?.id
                }
            }
        }
    }

}
