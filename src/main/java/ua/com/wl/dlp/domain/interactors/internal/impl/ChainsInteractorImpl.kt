/*
 * Serves chain data from the local database and keeps that database filled from the shop API.
 * Paged lists come from a Pager that reads the chain DAO, and its SortedPagingMediator receives
 * the same filters, this interactor and the paging-key store. Single chains are observed straight
 * from the database. fetchItem and searchItems call the API, pass any non-null successful body to
 * ChainsAssistant to write into the database, then return the result unchanged.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.api.ShopApi
import app.api.error.ApiErrorMapper
import app.api.response.PagedResponse
import app.api.response.shop.ShopResponse
import app.api.response.shop.chain.ChainResponse
import app.api.response.shop.chain.PagedChainResponse
import ua.com.wl.dlp.data.db.UployalDatabase
import app.cart.Chain
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.internal.ChainOrderBy
import app.domain.interactors.ListInteractor
import ua.com.wl.dlp.domain.interactors.internal.assistants.ChainsAssistant
import app.pagination.keyed.SortedPagingMediator

internal class ChainsInteractorImpl(
    errorsMapper: ApiErrorMapper,
    private val apiV2: ShopApi,
    private val database: UployalDatabase,
    private val pagingKeysDataStore: PagingKeysDataStore,
) : UseCase(errorsMapper), ListInteractor {

    /**
     * Shares this interactor's database, so the data it writes shows up in the DAO-backed flows
     * below.
     */
    private val assistant = ChainsAssistant(database)

    @OptIn(ExperimentalPagingApi::class)
    override fun pagedItems(
        cityId: Int?,
        isPending: Boolean?,
        chainOrderBy: ChainOrderBy?,
        shopsOrderBy: ChainOrderBy?,
        countPerPage: Int,
        pagingConfig: PagingConfig,
    ): Flow<PagingData<Chain>> {
        return Pager(
            config = pagingConfig,
            initialKey = countPerPage,
            remoteMediator = SortedPagingMediator(
                countPerPage,
                cityId,
                isPending,
                chainOrderBy,
                shopsOrderBy,
                this,
                pagingKeysDataStore
            ),
            pagingSourceFactory = {
                if (cityId == null) {
                    chainDao.pageAllTables()
                } else {
                    chainDao.pageTables()
                }
            }
        ).flow
    }

    override fun observeItem(id: Int): Flow<Chain> =
        chainDao.observeTableById(id)

    override suspend fun fetchItem(chainId: Int): Result<ChainResponse?> {
        // callApi wraps the request in a Result, and map then unwraps the body's result field,
        // which may be null.
        val chainResult = callApi { apiV2.getStoreChain(chainId) }
            .map { result -> result?.result }

        // sOnSuccess only persists the response; a null body or a failure is returned without
        // touching the database.
        return chainResult.sOnSuccess { chainResponse ->
            if (chainResponse != null) {
                assistant.processChainResponse(chainResponse)
            }
        }
    }

    override suspend fun searchItems(
        cityId: Int?,
        isPending: Boolean?,
        chainOrderBy: ChainOrderBy?,
        shopsOrderBy: ChainOrderBy?,
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<PagedChainResponse<ShopResponse>>?> {
        val searchResult = callApi {
            apiV2.getStoreChains(
                cityId = null,
                shopCityId = cityId,
                isPending = isPending,
                orderBy = chainOrderBy?.value,
                shopsOrderBy = shopsOrderBy?.value,
                page = pageNumber,
                pageSize = countPerPage
            )
        }
            .map { result -> result?.result }

        return searchResult.sOnSuccess { pagedResponse ->
            if (pagedResponse != null) {
                assistant.processChainsResponse(pagedResponse)
            }
        }
    }

    private suspend fun fetchChain(chainId: Int): Chain = trySql {
        // Inside trySql, the closed-check query is passed to callExists together with the row
        // lookup.
        callExists({ chainDao.isTableClosed(chainId) }) {
            callUnsafeSelect { chainDao.findTableById(chainId) }
        }
    }

    /**
     * This is a getter, so database.shopDao() is called again on every use.
     */
    private val chainDao get() = database.shopDao()
}
