/*
 * Supplies preorder pages to the shared paging base by forwarding each page number and size to the
 * store repository, with no extra filters.
 */
package app.paging.shop;

import app.api.response.PagedResponse;

import app.api.response.order.preorder.PreOrder;

import app.data.repository.StoreRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource;

/**
 * Provides "preorders".
 */
public final class ShopPagingSource extends AbsPagingSource<PreOrder> {
    public final StoreRepository interactor;

    /**
     * Constructs a new [ShopPagingSource] with [StoreRepository] instance specified.
     */
    public ShopPagingSource(StoreRepository interactor) {
        // maxPage keeps its default, so paging is not capped.
        super();
        // A null repository fails here, after the base constructor, rather than on the first
        // fetch.
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
    }

    @Override // ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource
    public Object fetchPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<PreOrder>>> continuation) {
        // Returns the repository's result unchanged, with no mapping applied to the preorders.
        return this.interactor.loadPreOrders(page, pageSize, continuation);
    }
}
