package app.paging.orders;

import app.api.response.PagedResponse;

import app.data.repository.HistoryRepository;

import app.notification.dto.NotificationResponse;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource;

public final class OrdersPagingSource extends AbsPagingSource<NotificationResponse> {
    public final HistoryRepository interactor;

    /**
     * Constructs a new [OrdersPagingSource] with [HistoryRepository] instance specified.
     */
    public OrdersPagingSource(HistoryRepository interactor) {
        // Fixed superclass arguments 0 and 1, unlike sources that take an initial page from the
        // caller.
        super(0, 1);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
    }

    @Override // ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource
    public Object fetchPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<NotificationResponse>>> continuation) {
        // Pages come from loadHistory on the same repository type that ReviewsPagingSource reads
        // via refreshHistory.
        return this.interactor.loadNotificationsHistory(page, pageSize, continuation);
    }
}
