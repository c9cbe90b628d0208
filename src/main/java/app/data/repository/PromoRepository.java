package app.data.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import org.jetbrains.annotations.NotNull;

import app.api.response.PagedResponse;
import app.api.response.promotion.PromotionItem;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.PromoOrderBy;
import ua.com.wl.dlp.domain.interactors.PromoOverallType;
import ua.com.wl.dlp.domain.interactors.PromoSource;
import ua.com.wl.dlp.domain.interactors.PromoStatus;
import ua.com.wl.dlp.domain.interactors.PromoType;

/**
 * Promo repository.
 */
public interface PromoRepository {

    /**
     * Page and pageSize are passed alongside the paging config.
     */
    Flow<PagingData<PromotionItem>> pagedPromos(PromoSource source, Integer id, PromoType type, PromoStatus status, PromoOverallType overallType, PromoOrderBy orderBy, int page, int pageSize, PagingConfig config);

    /**
     * Same filters as pagedPromos; fetches one page directly, and the id may be null.
     */
    Object refreshPromos(
            PromoSource promoSource, Integer id, PromoType type, PromoStatus status,
            PromoOverallType overallType, PromoOrderBy orderBy, int page, int pageSize, @NotNull Continuation<? super Result<? extends PagedResponse<PromotionItem>>> l
    );

    Object loadPromo(int id, @NotNull Continuation<? super Result<PromotionItem>> l);
}
