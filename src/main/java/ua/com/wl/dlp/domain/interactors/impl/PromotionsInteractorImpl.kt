/*
 * Supplies promotions to callers either as a paged stream or as single API requests.
 * promotionsPagingData wraps a Pager around PromosPagingSource, handing it this instance as its
 * PromoRepository along with the filters and page count. loadPromotions and loadPromotion run
 * PromotionApi calls inside UseCase.callApi, which yields a Result built with the injected
 * ApiErrorMapper.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.PromotionApi
import app.api.error.ApiErrorMapper
import app.api.response.PagedResponse
import app.api.response.promotion.PromotionItem
import app.data.repository.PromoRepository
import app.paging.promos.PromosPagingSource
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoOverallType
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.dlp.domain.interactors.PromoStatus
import ua.com.wl.dlp.domain.interactors.PromoType

class PromotionsInteractorImpl(
	errorsMapper: ApiErrorMapper,
	private val apiV2: PromotionApi
) : UseCase(errorsMapper), PromoRepository {

	/**
	 * The factory lambda builds a new PromosPagingSource each time Paging asks for one, because a
	 * source cannot be reused after it is invalidated; initialKey sets the key of the first page
	 * loaded.
	 */
	override fun promotionsPagingData(
		source: PromoSource,
		sourceId: Int?,
		promoType: PromoType?,
		promoStatus: PromoStatus?,
		overallType: PromoOverallType?,
		promoOrderBy: PromoOrderBy?,
		pagesCount: Int,
		initialKey: Int,
		pagingConfig: PagingConfig
	): Flow<PagingData<PromotionItem>> = Pager(
		config = pagingConfig,
		initialKey = initialKey,
		pagingSourceFactory = {
			PromosPagingSource(pagesCount, source, sourceId, promoType, promoStatus, overallType, promoOrderBy, this)
		}
	).flow

	override suspend fun loadPromotions(
		source: PromoSource,
		sourceId: Int?,
		promoType: PromoType?,
		promoStatus: PromoStatus?,
		overallType: PromoOverallType?,
		promoOrderBy: PromoOrderBy?,
		pageNumber: Int,
		countPerPage: Int
	): Result<PagedResponse<PromotionItem>?> = callApi {
		// PromoSource turns the single sourceId into the shop, offer and category ids sent, and
		// each null filter is passed on as null.
		apiV2.getPromotions(
			shopId = source.shopId(sourceId),
			offerId = source.offerId(sourceId),
			categoryId = source.categoryId(sourceId),
			type = promoType?.value,
			status = promoStatus?.value,
			overallType = overallType?.value,
			orderBy = promoOrderBy?.value,
			pageNumber = pageNumber,
			countPerPage = countPerPage
		)
	}.map { it?.result }

	override suspend fun loadPromotion(promoId: Int): Result<PromotionItem?> = callApi { apiV2.getPromotion(promoId) }
}
