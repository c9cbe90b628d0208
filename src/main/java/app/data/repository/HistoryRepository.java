package app.data.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import org.jetbrains.annotations.NotNull;

import app.api.response.PagedResponse;
import n.a.a.f.d.b.r.balancechange.BalanceChangeItem;
import app.data.request.notifications.NotificationsReadRequest;
import app.events.NotificationsEvent;
import app.events.flow.EventFlow;
import app.notification.dto.NotificationResponse;
import app.notification.dto.NotificationsResponse;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ua.com.wl.dlp.domain.Result;

/**
 * History repository interface.
 */
public interface HistoryRepository extends EventFlow<NotificationsEvent> {

    Flow<PagingData<NotificationResponse>> pagedHistory(int id, PagingConfig config);

    /**
     * Pages balance changes, while pagedHistory pages notifications.
     */
    Flow<PagingData<BalanceChangeItem>> observeHistory(int id, PagingConfig config);

    Object loadHistory(int id, int pageSize, @NotNull Continuation<? super Result<NotificationsResponse>> l);

    Object refreshHistory(int page, int pageSize, @NotNull Continuation<? super Result<? extends PagedResponse<BalanceChangeItem>>> l);

    /**
     * Marks the notifications named in the request as read.
     */
    Object submitHistory(NotificationsReadRequest notificationsReadRequest, @NotNull Continuation<? super Result<Boolean>> l);

}
