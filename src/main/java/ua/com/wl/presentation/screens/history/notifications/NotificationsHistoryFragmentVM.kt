/*
 * Backs the notifications history screen with a cached paged stream of notifications under day
 * headers, and looks up the current shop. Paging starts at key 1 in the history repository. Each
 * record is wrapped as a list item before separators are added, so headers and records share one
 * item type. The shop lookup makes two repository calls in sequence, and the second uses the id
 * from the first.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.cart.Shop
import app.common.state.LoadState
import app.common.state.ViewState
import app.data.repository.HistoryRepository
import app.data.repository.ProductRepository
import app.extensions.compareDatesStrict
import app.extensions.createLargePagingConfig
import app.extensions.getRecordDate
import app.model.DateFormatUtils
import app.notifications.history.ui.HistoryListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

internal class NotificationsHistoryFragmentVM(
    application: Application,
    val historyInteractor: HistoryRepository,
    val configurator: Configurator,
    val shopsInteractor: ProductRepository
) : StatelessFragmentViewModel(application) {
    val reloadTrigger = MutableStateFlow<ViewState<Unit>>(ViewState.Idle())
    val loadState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

    /**
     * cachedIn comes last so that collectors which return within viewModelScope get the already
     * mapped and separated pages instead of a fresh load.
     */
    val pagedNotifications: Flow<PagingData<HistoryListItem>> = historyInteractor
        .notificationsHistoryPagingData(initialKey = 1, pagingConfig = createLargePagingConfig())
        .map { it.map { item -> HistoryListItem.ListItem(item) } }
        .map { pagingData ->
            // Date headers: one above the first item, and between items whose dates differ
            pagingData.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before: HistoryListItem.ListItem?,
                                          after: HistoryListItem.ListItem? ->
                if (after == null) return@insertSeparators null

                // A null before marks the start of the list. With FULLY_COMPLETE, this header
                // appears only once paging has nothing left to prepend.
                if (before == null) {
                    return@insertSeparators HistoryListItem.SeparatorItem(
                        DateFormatUtils.formatDateTime("dd MMM yyyy", after.item?.createdAt)
                    )
                }

                // Dates are compared with a day-only pattern, so records from the same day,
                // whatever their time, stay under one header.
                if (compareDatesStrict("yyyy-MM-dd", before.getRecordDate(), after.getRecordDate()).after()) {
                    return@insertSeparators HistoryListItem.SeparatorItem(
                        DateFormatUtils.formatDateTime("dd MMM yyyy", after.item?.createdAt)
                    )
                }

                null
            }
        }
        .cachedIn(viewModelScope)

    /**
     * Returns null if either lookup fails. When the current shop cannot be resolved, the second
     * request is never made.
     */
    suspend fun fetchShop(): Shop? {
        val summary = shopsInteractor
            .fetchCurrentShop(
                configurator.isShopChainSupported,
                configurator.isPendingShopAllowed
            )
            .getOrNull()
            ?: return null

        val shop: Shop? = shopsInteractor
            .fetchShop(summary.shopId)
            .getOrNull()

        return shop
    }
}
