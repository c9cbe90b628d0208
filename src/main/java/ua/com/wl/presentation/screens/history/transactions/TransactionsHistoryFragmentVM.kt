/*
 * Exposes paged transaction history as list items, with a date header before the first item and
 * between items from different days. Each page from the repository is wrapped as a ListItem,
 * separators are then inserted, and the result is cached in viewModelScope so collectors share one
 * paging stream while the view model lives.
 */
package ua.com.wl.presentation.screens.history.transactions

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import app.data.repository.HistoryRepository
import app.common.state.LoadState
import app.extensions.compareDatesStrict
import app.extensions.createLargePagingConfig
import app.extensions.getOperationDate
import app.model.DateFormatUtils
import n.a.a.h.h.q.transactionhistory.TransactionsListItem

class TransactionsHistoryFragmentVM(
    application: Application,
    historyInteractor: HistoryRepository
) : StatelessFragmentViewModel(application) {

    val loadState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

    val pagingData: Flow<PagingData<TransactionsListItem>> =
        historyInteractor
            .transactionsHistoryPagingData(1, createLargePagingConfig())
            .map { pagingData -> pagingData.map { TransactionsListItem.ListItem(it) } }
            .map { pagingData ->
                // a date header before the first item and wherever the day changes
                pagingData.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
                    when {
                        // No separator is placed after the last item, so the list never ends with
                        // an empty header.
                        after == null -> null
                        // The first loaded item always gets a header, built from the next item's
                        // creation time.
                        before == null -> TransactionsListItem.SeparatorItem(DateFormatUtils.formatDateTime("dd MMM yyyy", after.item?.createdAt))
                        // Comparing only the yyyy-MM-dd part means items from the same day share a
                        // single header.
                        compareDatesStrict("yyyy-MM-dd", before.getOperationDate(), after.getOperationDate()).after() ->
                            TransactionsListItem.SeparatorItem(DateFormatUtils.formatDateTime("dd MMM yyyy", after.item?.createdAt))
                        else -> null
                    }
                }
            }.cachedIn(viewModelScope)
}
