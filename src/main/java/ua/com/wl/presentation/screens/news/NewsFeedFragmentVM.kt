/*
 * Holds a paged feed of Rubric items for a news screen and an optional selected city id.
 * pagingData picks a filter id stream from the source extra, then chains flatMapLatest stages into
 * a paging stream from newsFeedInteractor. Each new upstream value cancels the previous stage's
 * flow and starts a new one. getCityWhenLoginWithoutRegistration runs on its own and only writes
 * selectedCityId.
 */
package ua.com.wl.presentation.screens.news

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.extensions.createLargePagingConfig
import app.data.repository.AccountRepository
import app.data.repository.CardRepository
import app.data.repository.ProductRepository
import app.extensions.getEmptyState
import n.a.a.f.d.b.r.rubric.Rubric
import app.common.state.LoadState
import app.model.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

/**
 * extras is read once, when pagingData is initialised during construction, so later changes to the
 * Bundle do not change the feed source.
 */
class NewsFeedFragmentVM(
    extras: Bundle,
    application: Application,
    configurator: Configurator,
    val consumerInteractor: AccountRepository,
    val shopsInteractor: ProductRepository,
    val newsFeedInteractor: CardRepository,
) : StatelessFragmentViewModel(application) {

    /**
     * Starts as null and is only written when the first fetched item has an id.
     */
    val selectedCityId: MutableStateFlow<Int?> = MutableStateFlow(null)

    val feedStatus = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

    // The "source" extra picks whether the feed is filtered by city or by shop;
    // with no selected filter the feed stays empty, and errors yield an empty page.
    val pagingData: Flow<PagingData<Rubric>> =
        flowOf(extras.getString("source", "shop"))
            .flatMapLatest { source: String ->
                when (source) {
                    "city" -> shopsInteractor
                        .observeAll()
                        .map { source to it?.id }

                    "shop" -> shopsInteractor
                        .observeSummary(configurator.isShopChainSupported, configurator.isPendingShopAllowed)
                        .map { source to it?.shopId }

                    else -> error("Unexpected news feed source")
                }
            }
            .flatMapLatest { (source, filterId) ->
                when (filterId) {
                    // Null arises when the observed city or summary is null, or its id is null.
                    // Because of flatMapLatest, a new id such as shop 5 changing to shop 7 cancels
                    // paging for 5 and starts paging for 7.
                    null -> getEmptyState()
                    else -> when (source) {
                        "city" -> consumerInteractor
                            .observeProfile()
                            .flatMapLatest { consumer ->
                                if (consumer == null) {
                                    // The observed city id only decides whether this branch runs.
                                    // The pager itself is keyed by the profile's cityId.
                                    getEmptyState()
                                } else {
                                    // cachedIn keeps loaded pages in viewModelScope, so
                                    // re-collecting after a configuration change does not reload
                                    // them. Each new profile emission still builds a fresh pager.
                                    newsFeedInteractor
                                        .pagedCards(
                                            cityId = consumer.cityId,
                                            pagingConfig = createLargePagingConfig(),
                                        )
                                        .cachedIn(viewModelScope)
                                }
                            }

                        "shop" -> newsFeedInteractor
                            .pagedCards(
                                shopId = filterId,
                                pagingConfig = createLargePagingConfig(),
                            )
                            .cachedIn(viewModelScope)

                        else -> error("Unexpected news feed source")
                    }
                }
            }
            .catch { emit(PagingData.empty()) }

    // Takes the first city of the first page as the selected city.
    fun getCityWhenLoginWithoutRegistration() {
        // The job belongs to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            // The page-1 request runs on the IO dispatcher so the caller's thread is not
            // blocked.
            withContext(CoroutineDispatchers.ioDispatcher) {
                // In the block passed to sOnSuccess, a null response, empty items or a null first
                // id leaves selectedCityId unchanged.
                shopsInteractor.fetchPage(page = 1)
            }.sOnSuccess { response ->
                response?.items?.firstOrNull()?.id?.let { selectedCityId.value = it }
            }
        }
    }
}
