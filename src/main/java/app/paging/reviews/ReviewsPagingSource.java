/*
 * Feeds balance-change items from transaction history into the shared paging base, forwarding each
 * page number and size to the history repository.
 */
package app.paging.reviews;

import app.api.response.PagedResponse;

import n.a.a.f.d.b.r.balancechange.BalanceChangeItem;

import app.data.repository.HistoryRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource;

public final class ReviewsPagingSource extends AbsPagingSource<BalanceChangeItem> {
    public final HistoryRepository interactor;

    /**
     * Constructs a new [ReviewsPagingSource] with [HistoryRepository] instance specified.
     */
    public ReviewsPagingSource(HistoryRepository interactor) {
        // maxPage keeps its default, so paging is not capped.
        super();
        // The null check follows the base constructor because Java requires super() first.
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
    }

    @Override // ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource
    public Object fetchPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<BalanceChangeItem>>> continuation) {
        // Uses the same repository type as the order-history source but calls the transactions
        // method, so the two sources differ only in which history they page.
        return this.interactor.loadTransactionsHistory(page, pageSize, continuation);
    }
}
