/*
 * Pages a Paging 3 RemoteMediator by page number. Each load picks a page from the load type,
 * checks it against the configured bounds, can skip the network when caching is on, then fetches
 * the page and records the next page key. Subclasses supply the fetch and the key storage. The key
 * saved after one load is the one the next APPEND reads.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import app.api.response.PagedResponse
import app.cache.config.CacheConfig
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException

@OptIn(ExperimentalPagingApi::class)
abstract class AbsRemoteMediator<P : PagedResponse<R>, R : Any, V : Any>(
    protected val initialPage: Int,
    protected val lastPage: Int = -1,
    protected val cacheConfig: CacheConfig = CacheConfig()
) : RemoteMediator<Int, V>() {

    @Suppress("ReturnCount")
    override suspend fun load(loadType: LoadType, state: PagingState<Int, V>): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> initialPage
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> getStoredKey()
        }

        // A page outside either bound ends pagination. With lastPage at -1 only the lower bound
        // applies; e.g. initialPage 1, lastPage 5 and a stored key of 6 stop here.
        if (page < initialPage || (!isLastPageUnknown() && lastPage < page))
            return MediatorResult.Success(endOfPaginationReached = true)

        val pageSize = state.config.pageSize

        // Skips the fetch only when DB caching is on and the subclass reports enough cached rows.
        if (cacheConfig.useDbCache && !isLoadingNeeded(page, pageSize))
            return MediatorResult.Success(endOfPaginationReached = false)

        return fetchPage(page, pageSize).run {
            if (this is Result.Failure) return@run MediatorResult.Error(throwable)
            val response = getOrThrow()

            // An empty page is reported as an error, not as the end of pagination.
            if (response.items.isEmpty()) return MediatorResult.Error(NoElementsException())

            // A missing next page number clears the stored key and ends pagination; otherwise that
            // number is saved for the next APPEND.
            response.nextPageNumber?.also { storeKey(it) }
                ?: return removeKey().let { MediatorResult.Success(endOfPaginationReached = true) }

            return@run MediatorResult.Success(endOfPaginationReached = false)
        }
    }

    protected open suspend fun isLoadingNeeded(page: Int, pageSize: Int): Boolean = true

    protected abstract suspend fun fetchPage(page: Int, pageSize: Int): Result<P>

    protected abstract suspend fun storeKey(page: Int)

    protected abstract suspend fun getStoredKey(): Int

    protected abstract suspend fun removeKey()

    protected fun isLastPageUnknown() = lastPage == -1
}
