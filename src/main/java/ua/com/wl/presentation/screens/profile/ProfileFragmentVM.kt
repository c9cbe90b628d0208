package ua.com.wl.presentation.screens.profile

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.state.ViewState
import app.data.repository.AccountRepository
import app.data.repository.ProductRepository
import app.data.request.profile.ProfileRequest
import app.extensions.emitEmpty
import app.extensions.emitValue
import app.extensions.getStringRes
import app.extensions.hideLoading
import app.extensions.builderContext
import app.extensions.setError
import app.extensions.setLoading
import app.extensions.showLoading
import app.model.CoroutineDispatchers
import io.uployal.barleyandhops.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile.ui.ProfileEvent
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum

/**
 * [StatelessFragmentViewModel] implementation for the profile screen
 */
class ProfileFragmentVM(
        application: Application,
        private val shopsInteractor: ProductRepository,
        private val consumerInteractor: AccountRepository
) : StatelessFragmentViewModel(application) {
    /** LiveData containing profile details */
    val profile = consumerInteractor.observeProfile()
            .asLiveData(builderContext())

    /** UI states flow, see [ProfileEvent] */
    val uiState =
            MutableStateFlow<ViewState<ProfileEvent>>(ViewState.Idle())

    /**
     * Lifecycle event handler, fetches shops and consumer data on
     * [Lifecycle.Event.ON_CREATE] state
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchData() {
        // Both fetches run sequentially in one coroutine, so loadSubscription starts only after
        // fetchPage returns.
        viewModelScope.launch(CoroutineDispatchers.ioDispatcher) {
            shopsInteractor.fetchPage(countPerPage = 128)
            consumerInteractor.loadProfile()
        }
    }

    /** Fetches cities list, returns null if error occurs */
    suspend fun fetchCities() = shopsInteractor.fetchCities().getOrNull()

    /**
     * Fetches profile, returns null if error occurs
     */
    suspend fun fetchProfile() = consumerInteractor.fetchProfile().getOrNull()

    /**
     * Updates current profile on a server and emits UI events to show
     * if needed
     */
    suspend fun updateProfile(request: ProfileRequest) {
        // The loading state is set before the request starts, so the UI reflects it while
        // verifyAccount runs.
        uiState.setLoading()
        // verifyAccount runs on the IO dispatcher. The caller's context resumes afterwards
        // for the state emissions.
        val result = withContext(CoroutineDispatchers.ioDispatcher) {
            consumerInteractor.updateProfile(request)
        }
        // The handlers run in chain order. Loading is shown first, then the success or failure
        // branch runs, and the final onState hides loading after either outcome.
        result
                .onState { uiState.showLoading() }
                .onSuccess {
                    // A null result emits the empty state. A non-null result with no personal-data
                    // operation emits no event at all.
                    if (it != null) {
                        // the first operation granting a reward for personal data decides the message
                        for (operation in it.profileOperations) {
                            // Operation types other than the five personal-data rewards fall to
                            // the `continue` branch, so they never produce a message.
                            val rewardValue = when (operation.operationType) {
                                OperationTypeEnum.PROVIDE_PERSONAL_FIRST_NAME ->
                                    R.string.profile_text_rewarded_first_name
                                OperationTypeEnum.PROVIDE_PERSONAL_FAMILY_NAME ->
                                    R.string.profile_text_rewarded_family_name
                                OperationTypeEnum.PROVIDE_PERSONAL_EMAIL ->
                                    R.string.profile_text_rewarded_email
                                OperationTypeEnum.PROVIDE_PERSONAL_GENDER ->
                                    R.string.profile_text_rewarded_gender
                                OperationTypeEnum.PROVIDE_PERSONAL_BIRTH_DATE ->
                                    R.string.profile_text_rewarded_birth_date
                                else -> continue
                            }
                            // The chosen string resource is used as a format pattern, with the
                            // operation's resultingValue as its only argument.
                            uiState.emitValue(
                                ProfileEvent.ShowMessage(
                                    String.format(
                                        getStringRes(rewardValue),
                                        operation.resultingValue
                                    )
                                )
                            )
                            // Only one message is shown per update. The first rewarded operation
                            // wins, and any later rewarded operations in the list are ignored.
                            return@onSuccess
                        }
                    } else uiState.emitEmpty()
                }
                .onFailure { error ->
                    uiState.setError(error)
                }
                .onState { uiState.hideLoading() }
    }
}
