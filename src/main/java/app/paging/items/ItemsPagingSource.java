/*
 * Supplies coupon pages to the shared paging base. It passes each requested page number and size
 * to the catalog repository, and hands the starting page to the base class.
 */
package app.paging.items;

import app.api.response.PagedResponse;

import app.data.coupon.CouponResponse;

import app.data.repository.CatalogRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource;

public final class ItemsPagingSource extends AbsPagingSource<CouponResponse> {
    public final CatalogRepository interactor;

    /**
     * Constructs a new [ItemsPagingSource] with initial page & catalog repository instance specified.
     */
    public ItemsPagingSource(int initialPage, CatalogRepository interactor) {
        // Java requires the super call first, so a null repository is rejected only after the base
        // part is built.
        super(initialPage);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
    }

    @Override // ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource
    public Object fetchPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<CouponResponse>>> continuation) {
        // Returns the repository's suspendable result unchanged, with no mapping or filtering
        // here.
        return this.interactor.loadCoupons(page, pageSize, continuation);
    }
}
