package app.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.response.PagedResponse
import app.api.response.promotion.PromotionItem
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoOverallType
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.dlp.domain.interactors.PromoStatus
import ua.com.wl.dlp.domain.interactors.PromoType

/**
 * Promo repository.
 */
interface PromoRepository {

    /**
     * The page count and the first page are passed alongside the paging config; a null filter is
     * not sent.
     */
    fun promotionsPagingData(
        source: PromoSource,
        sourceId: Int?,
        promoType: PromoType? = null,
        promoStatus: PromoStatus? = null,
        overallType: PromoOverallType? = null,
        promoOrderBy: PromoOrderBy? = null,
        pagesCount: Int = -1,
        initialKey: Int = 1,
        pagingConfig: PagingConfig
    ): Flow<PagingData<PromotionItem>>

    /**
     * Same filters as promotionsPagingData; fetches one page directly, and the id may be null.
     */
    suspend fun loadPromotions(
        source: PromoSource, sourceId: Int?, promoType: PromoType?, promoStatus: PromoStatus?,
        overallType: PromoOverallType?, promoOrderBy: PromoOrderBy?, pageNumber: Int, countPerPage: Int
    ): Result<PagedResponse<PromotionItem>?>

    suspend fun loadPromotion(promoId: Int): Result<PromotionItem?>
}
