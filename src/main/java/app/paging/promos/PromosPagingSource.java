/*
 * Pages promotions through the shared paging base and applies one fixed set of filters to every
 * request. Source, category, type, status, overall type and ordering are captured at construction.
 * Each is forwarded with the page number and size to the promo repository, so a different filter
 * set needs a new instance.
 */
package app.paging.promos;

import app.api.response.PagedResponse;

import app.api.response.promotion.PromotionItem;

import app.data.repository.PromoRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.PromoOrderBy;
import ua.com.wl.dlp.domain.interactors.PromoOverallType;
import ua.com.wl.dlp.domain.interactors.PromoSource;
import ua.com.wl.dlp.domain.interactors.PromoStatus;
import ua.com.wl.dlp.domain.interactors.PromoType;
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource;

public final class PromosPagingSource extends AbsPagingSource<PromotionItem> {
    public final Integer categoryId;
    public final PromoOrderBy orderBy;
    public final PromoOverallType overallType;
    public final PromoSource source;
    public final PromoStatus status;
    public final PromoType type;
    public final PromoRepository interactor;

    /**
     * Constructs a new [PromosPagingSource] with page constraints per source & [PromoRepository] instance specified.
     */
    public PromosPagingSource(int initialPage, PromoSource source, Integer categoryId, PromoType promoType, PromoStatus status, PromoOverallType overallType, PromoOrderBy orderBy, PromoRepository interactor) {
        super(initialPage);
        Intrinsics.checkNotNullParameter(source, "source");
        // Only source and repository are checked. categoryId and the four filter enums may be null
        // and reach the repository as null.
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.source = source;
        this.categoryId = categoryId;
        this.type = promoType;
        this.status = status;
        this.overallType = overallType;
        this.orderBy = orderBy;
        this.interactor = interactor;
    }

    @Override // ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource
    public Object fetchPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<PromotionItem>>> continuation) {
        // Argument order matters: source, category, type, status, overall type and ordering come
        // before page and pageSize, in the order loadPromotions takes them.
        return this.interactor.loadPromotions(this.source, this.categoryId, this.type, this.status, this.overallType, this.orderBy, page, pageSize, continuation);
    }
}
