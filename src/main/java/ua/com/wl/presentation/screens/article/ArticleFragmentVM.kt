/*
 * Loads one article card for the screen and handles the bonus collection tied to it. The item id
 * comes from the fragment's arguments, and the repository calls run on the IO dispatcher. Values
 * pushed into commandFlow drive the uiState liveData block, which picks a handler for each
 * command. Each handler publishes view states through the liveData scope and, once a result
 * arrives, calls resetEvent on commandFlow. The loaded card is kept in articleLiveData.
 */
package ua.com.wl.presentation.screens.article

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.extensions.emitEmpty
import app.extensions.emitError
import app.extensions.emitIdle
import app.extensions.emitLoading
import app.extensions.emitState
import app.extensions.resetEvent
import app.extensions.restoreState
import n.a.a.f.d.b.r.rubric.PerViewRubric
import app.data.repository.CardRepository
import app.common.state.StateEvent
import app.common.state.ViewState
import article.screen.ArticleStatus
import article.screen.CollectBonusesState
import app.model.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class ArticleFragmentVM(
    extras: Bundle,
    application: Application,
    private val newsFeedInteractor: CardRepository,
    private val analytics: Analytics,
) :
    StatelessFragmentViewModel(application) {

    // The first command loads the article
    @JvmField
    val commandFlow = MutableStateFlow<StateEvent>(StateEvent.Back.INSTANCE)

    /**
     * Holds the loaded card; collectBonuses changes this same object in place after bonuses are
     * collected.
     */
    val articleLiveData = MutableLiveData<PerViewRubric>()

    /**
     * Bundle.getInt returns 0 when the key is missing, so the id is 0 in that case.
     */
    private val newsItemId: Int = extras.getInt("news_item_id")

    /**
     * The block runs only while uiState has an active observer, in the viewModelScope context.
     */
    val uiState: LiveData<ViewState<Unit>> =
        liveData(viewModelScope.coroutineContext) {
            // collectLatest cancels a running handler when a new command arrives. StateFlow skips
            // a value equal to the current one.
            commandFlow.collectLatest {
                // Any other event type matches no branch and is ignored.
                when (it) {
                    is StateEvent.Retry -> loadArticle(refreshing = true, liveDataScope = this@liveData)
                    is StateEvent.Back -> loadArticle(refreshing = false, liveDataScope = this@liveData)
                    is ArticleStatus.Idle -> collectBonuses(this@liveData)
                }
            }
        }

    private suspend fun collectBonuses(liveDataScope: LiveDataScope<ViewState<Unit>>) {
        // Without a current state there is nothing to restore afterwards
        val lastState = uiState.value ?: return
        // The captured state is passed along so it can be restored after the call.
        liveDataScope.emitState(lastState, CollectBonusesState.CollectBonusesInProgress.INSTANCE)
        withContext(CoroutineDispatchers.ioDispatcher) {
            newsFeedInteractor.loadCardDetails(newsItemId)
        }
            .sOnSuccess {
                it?.balanceChange?.offerDetails?.offerName?.let(
                    analytics::logBonusesCollected
                )
                // Sets the same object again after marking it as paid per view, so observers are
                // notified; if no article is loaded, null is set again.
                articleLiveData.setValue(articleLiveData.value?.apply { setPayedPerView(true) })
                liveDataScope.emitState(lastState, CollectBonusesState.CollectBonusesOutcome())
            }
            .sOnFailure { liveDataScope.emitState(lastState, CollectBonusesState.CollectBonusesOutcome(it)) }
            .sOnEach {
                commandFlow.resetEvent()
                liveDataScope.restoreState(lastState)
            }
    }

    private suspend fun loadArticle(refreshing: Boolean, liveDataScope: LiveDataScope<ViewState<Unit>>) {
        liveDataScope.emitLoading(refreshing)
        withContext(CoroutineDispatchers.ioDispatcher) {
            newsFeedInteractor.loadCard(newsItemId)
        }.sOnEach {
            // Runs before the success and failure branches, so the loading state is cleared first.
            liveDataScope.emitIdle()
        }.sOnSuccess {
            // A null card is still published below, but it is not tracked in analytics.
            if (it != null) {
                analytics.trackArticleOpened(it.id, it.name)
            }
            articleLiveData.setValue(it)
            liveDataScope.emitEmpty()
        }.sOnFailure {
            liveDataScope.emitError(it)
        }.sOnEach {
            commandFlow.resetEvent()
            liveDataScope.emitIdle()
        }
    }
}
