/*
 * Contract for loading store chains. pagedItems streams Chain models for a paging list,
 * observeItem and fetchItem cover one chain, and searchItems loads a single page in the shape the
 * API returns it.
 */
package app.domain.interactors

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.response.PagedResponse
import app.api.response.shop.chain.ChainResponse
import app.api.response.shop.chain.PagedChainResponse
import app.api.response.shop.ShopResponse
import app.cart.Chain
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.internal.ChainOrderBy

/**
 * Store chains with their shops.
 */
interface ListInteractor {

    fun pagedItems(
        cityId: Int?, isPending: Boolean?, chainOrderBy: ChainOrderBy?, shopsOrderBy: ChainOrderBy?,
        countPerPage: Int, pagingConfig: PagingConfig
    ): Flow<PagingData<Chain>>

    fun observeItem(id: Int): Flow<Chain?>

    /**
     * The Result wraps a nullable response, so a success may still carry no chain.
     */
    suspend fun fetchItem(id: Int): Result<ChainResponse?>

    /**
     * Takes the same filters as pagedItems, but the caller picks the page number.
     */
    suspend fun searchItems(
        cityId: Int?, isPending: Boolean?, chainOrderBy: ChainOrderBy?, shopsOrderBy: ChainOrderBy?,
        pageNumber: Int, countPerPage: Int
    ): Result<PagedResponse<PagedChainResponse<ShopResponse>>?>
}
