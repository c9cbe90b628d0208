package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.api.NotificationApi
import app.api.error.ApiErrorMapper
import app.data.request.notifications.NotificationsReadRequest
import app.notification.dto.NotificationResponse
import app.notification.dto.NotificationsResponse
import n.a.a.f.d.b.r.balancechange.BalanceChangeItem
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import app.data.repository.HistoryRepository
import app.events.Event
import app.events.NotificationsEvent
import app.events.flow.EventSharedFlow
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.assistants.HistoryAssistant
import app.paging.orders.OrdersPagingSource
import app.paging.reviews.ReviewsPagingSource

class HistoryInteractorImpl(
    errorsMapper: ApiErrorMapper,
    private val apiV2: NotificationApi,
    private val database: UployalDatabase
) : UseCase(errorsMapper), HistoryRepository {

    /**
     * Must be assigned before any use, or access throws.
     */
    lateinit var eventsCenter: EventsCenter<Event>

    private val historyEvents = EventSharedFlow<NotificationsEvent>()

    // Forwards events produced by the assistant to the shared event flow
    private val historyAssistant = HistoryAssistant(database) {
        historyEvents.tryEmit(it)
    }

    override suspend fun loadNotificationsHistory(pageNumber: Int, countPerPage: Int) =
        callApi { apiV2.getNotifications(pageNumber, countPerPage) }.map { it?.result }
            .sOnSuccess { response ->
                if (response != null) {
                    // Loading a page also marks its unread notifications as read on the server; no
                    // request is sent when the page has none unread.
                    response.items.filter { !it.isRead }.let { notifications ->
                        if (notifications.isNotEmpty()) markNotificationsAsRead(
                            NotificationsReadRequest(notifications.map { it.notificationId })
                        )
                    }
                    // This runs after the mark-as-read call, and only when the response has a
                    // body.
                    historyAssistant.processNotificationsResponse(response)
                }
            }

    override fun notificationsHistoryPagingData(
        initialKey: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<NotificationResponse>> = Pager(
        config = pagingConfig,
        initialKey = initialKey,
        pagingSourceFactory = {
            OrdersPagingSource(this@HistoryInteractorImpl)
        }
    ).flow

    override suspend fun loadTransactionsHistory(pageNumber: Int, countPerPage: Int) =
        callApi { apiV2.getBalanceHistory(pageNumber, countPerPage) }.map { it?.result }

    override suspend fun markNotificationsAsRead(request: NotificationsReadRequest) =
        callApi {
            apiV2.markNotificationRead(notificationReadRequest = request)
        }.map { it?.isOk ?: false }
            .sOnSuccess {
                // Local state is updated only after the server call succeeds.
                historyAssistant.processNotificationsRequest(request)
            }

    override fun transactionsHistoryPagingData(
        initialKey: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<BalanceChangeItem>> = Pager(
        config = pagingConfig,
        initialKey = initialKey,
        pagingSourceFactory = {
            ReviewsPagingSource(this@HistoryInteractorImpl)
        }
    ).flow

    override fun asFlow() = historyEvents.asFlow()

    override suspend fun collect(collector: suspend (NotificationsEvent) -> Unit) = historyEvents.collect(collector)
}

/**
 * The unread counter the server reported with the page becomes the cached one, less the page's
 * unread notifications, which the load has just marked read.
 */
private suspend fun HistoryAssistant.processNotificationsResponse(response: NotificationsResponse) =
    processUnreadNotificationsCount(
        (response.notificationUnreadCount - response.items.count { !it.isRead }).coerceAtLeast(0), null
    )
