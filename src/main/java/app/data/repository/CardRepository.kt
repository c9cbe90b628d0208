package app.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.response.PagedResponse
import app.events.BalanceEvent
import app.events.flow.EventFlow
import kotlinx.coroutines.flow.Flow
import n.a.a.f.d.b.r.balancechange.BalanceChangeResponse
import n.a.a.f.d.b.r.rubric.PerViewRubric
import n.a.a.f.d.b.r.rubric.Rubric
import ua.com.wl.dlp.domain.Result

/**
 * News feed: paged articles, one article and the bonus for viewing it.
 */
interface CardRepository : EventFlow<BalanceEvent> {

    /**
     * City and shop are boxed and may be null; a null city falls back to the stored one.
     */
    fun pagedCards(
        cityId: Int? = null, shopId: Int? = null, pagesCount: Int = -1, initialPage: Int = 1,
        pagingConfig: PagingConfig
    ): Flow<PagingData<Rubric>>

    suspend fun loadCard(articleId: Int): Result<PerViewRubric?>

    suspend fun loadCardDetails(articleId: Int): Result<BalanceChangeResponse?>

    /**
     * City and shop are nullable filters.
     */
    suspend fun refreshCards(
        cityId: Int?, shopId: Int?, pageNumber: Int, countPerPage: Int
    ): Result<PagedResponse<Rubric>?>
}
