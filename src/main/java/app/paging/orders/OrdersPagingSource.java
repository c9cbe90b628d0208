/*
 * Feeds notification-history items into the shared paging base by passing each page number and
 * size straight to the history repository.
 */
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
        // maxPage keeps its default, so paging is not capped.
        super();
        // Rejects a null repository right after the base constructor runs, before any page can be
        // fetched.
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
    }

    @Override // ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource
    public Object fetchPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<NotificationResponse>>> continuation) {
        // Returns the repository's result unchanged. This source adds no filters or mapping.
        return this.interactor.loadNotificationsHistory(page, pageSize, continuation);
    }
}
