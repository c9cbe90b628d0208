/*
 * Decides at splash whether the user is signed in. It can also take a shop's city from a shop-menu
 * deep link. On resume, getDeepLinkShopId parses deepLinkUrl, loads the shop and puts the shop's
 * city id in shopId. authentication then checks the stored token, pushes that city into the
 * profile when one is present, and verifies the session. If the token is reported expired or
 * invalid, it retries once through a token refresh. Every outcome is published through authState.
 */
package ua.com.wl.presentation.screens.auth.splash

import android.app.Application
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.data.repository.AccountRepository
import app.data.repository.AuthRepository
import app.data.repository.ProductRepository
import app.ui.util.TableCodeBase.TableCode
import app.core.common.data.profileRequest
import app.profile.Profile
import app.common.state.ViewState
import app.extensions.hideLoading
import app.extensions.setError
import app.extensions.setLoading
import app.extensions.setSuccess
import app.model.CoroutineDispatchers.ioDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.data.store.AuthDataStore

class SplashFragmentVM(
    application: Application,
    private val authDataStore: AuthDataStore,
    private val authInteractor: AuthRepository,
    private val shopsInteractor: ProductRepository,
    private val consumerInteractor: AccountRepository
) : StatelessFragmentViewModel(application) {

    /**
     * Deep Link URL
     */
    @JvmField val deepLinkUrl = MutableLiveData<String>()

    /**
     * Shop id by Deep Link URL
     */
    @JvmField val shopId = MutableLiveData<Int>()

    /**
     * Authentication state
     */
    @JvmField val authState = MutableStateFlow<ViewState<Unit>>(ViewState.Idle())

    suspend fun authentication() {
        val token = authDataStore.getAuthToken()
        // A missing or empty token ends as an error with no cause, without any network call.
        if (token.isNullOrEmpty()) {
            authState.setError(null)
        } else {
            authState.setLoading()
            withContext(ioDispatcher) {
                // Despite its name, shopId holds the city id stored by getDeepLinkShopId, so the
                // profile update runs only after a deep link resolved a shop.
                shopId.value?.let {
                    val localConfig = profileRequest { setCityId { it } }
                    consumerInteractor.updateProfile(localConfig)
                }
                authInteractor.verification()
            }.onState {
                authState.hideLoading()
            }.onSuccess {
                authState.setSuccess()
            }.sOnFailure {
                // Only these two messages lead to a refresh; any other failure becomes the final
                // error state.
                if (it.message == "ERROR_JWT_EXPIRED" || it.message == "ERROR_JWT_INVALID") {
                    authState.setLoading()
                    withContext(ioDispatcher) {
                        authInteractor.refreshToken().onState {
                            authState.hideLoading()
                        }.onSuccess {
                            authState.setSuccess()
                        }.onFailure {
                            authState.setError(it)
                        }
                    }
                } else {
                    authState.setError(it)
                }
            }.onState {
                // Runs after every branch, so the loading flag is cleared even after a refresh
                // attempt.
                authState.hideLoading()
            }
        }
    }

    suspend fun fetchProfile(): Profile? = consumerInteractor.fetchProfile().getOrNull()

    /**
     * Takes the shop id from a shop menu deep link with a table number and loads that shop
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun getDeepLinkShopId() {
        viewModelScope.launch {
            // For example, a path of shops/42/menu with table_number=5 yields segments shops, 42,
            // menu, and index 1 gives shop id 42.
            val tableCode = deepLinkUrl.value?.let { Uri.parse(it) }?.let { uri ->
                if (uri.pathSegments.contains("shops") && uri.pathSegments.contains("menu")) {
                    // A link without a numeric second segment or without table_number yields no
                    // TableCode, and nothing is loaded.
                    uri.pathSegments.getOrNull(1)?.toIntOrNull()?.let { shopId ->
                        uri.getQueryParameter("table_number")?.let { tableNumber ->
                            TableCode(shopId, tableNumber)
                        }
                    }
                } else {
                    null
                }
            }
            // On success the shop's city id, possibly null, replaces shopId; on failure shopId is
            // left unchanged.
            tableCode?.shopId?.let {
                withContext(ioDispatcher) { shopsInteractor.loadShop(it) }.sOnSuccess { shop ->
                    shopId.value = shop?.city?.id
                }
            }
        }
    }
}
