/*
 * Declares access to the consumer's notification and balance-change history. It offers paging
 * flows that start at initialKey under a given PagingConfig, single-page loads by page number and
 * size, and marking notifications read. It extends EventFlow of NotificationsEvent, so observers
 * can collect notification events from the same object.
 */
package app.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.response.PagedResponse
import app.data.request.notifications.NotificationsReadRequest
import app.events.NotificationsEvent
import app.events.flow.EventFlow
import app.notification.dto.NotificationResponse
import app.notification.dto.NotificationsResponse
import kotlinx.coroutines.flow.Flow
import n.a.a.f.d.b.r.balancechange.BalanceChangeItem
import ua.com.wl.dlp.domain.Result

/**
 * History repository interface.
 */
interface HistoryRepository : EventFlow<NotificationsEvent> {

    /**
     * initialKey is the key of the first page the pager loads.
     */
    fun notificationsHistoryPagingData(initialKey: Int, pagingConfig: PagingConfig): Flow<PagingData<NotificationResponse>>

    /**
     * Pages balance changes, while notificationsHistoryPagingData pages notifications.
     */
    fun transactionsHistoryPagingData(initialKey: Int, pagingConfig: PagingConfig): Flow<PagingData<BalanceChangeItem>>

    suspend fun loadNotificationsHistory(pageNumber: Int, countPerPage: Int): Result<NotificationsResponse?>

    /**
     * Transactions come back in the shared PagedResponse wrapper, while loadNotificationsHistory
     * has its own response type. Either result may hold null.
     */
    suspend fun loadTransactionsHistory(pageNumber: Int, countPerPage: Int): Result<PagedResponse<BalanceChangeItem>?>

    /**
     * Marks the notifications named in the request as read.
     */
    suspend fun markNotificationsAsRead(request: NotificationsReadRequest): Result<Boolean>
}
