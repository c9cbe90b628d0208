/*
 * Pages rubric items from the card repository and limits every request to one price range fixed at
 * construction.
 */
package app.paging.ranges;

import app.api.response.PagedResponse;

import n.a.a.f.d.b.r.rubric.Rubric;

import app.data.repository.CardRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource;

public final class RangePagingSource extends AbsPagingSource<Rubric> {
    public final CardRepository interactor;
    public final Integer maxPrice;
    public final Integer minPrice;

    /**
     * Constructs a new [RangePagingSource] with price constraints & [CardRepository] instance specified.
     */
    public RangePagingSource(int initialPage, Integer minPrice, Integer maxPrice, CardRepository interactor) {
        super(initialPage);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        // Either bound may be null, and both pass through as given. Nothing checks that minPrice
        // is at most maxPrice.
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.interactor = interactor;
    }

    @Override // ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource
    public Object fetchPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<Rubric>>> continuation) {
        // The bounds go in min-then-max order. Swapping them would reverse the range sent to the
        // repository.
        return this.interactor.refreshCards(this.minPrice, this.maxPrice, page, pageSize, continuation);
    }
}
