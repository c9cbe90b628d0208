package ua.com.wl.dlp.domain.pagination.paging_sources

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import app.api.response.PagedResponse

import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException

abstract class AbsPagingSource<V : Any>(
    val maxPage: Int = -1
): PagingSource<Int, V>() {

    /**
     * A refresh starts again from the first page (every pager of these sources starts at page 1)
     * instead of near the last viewed position; a null key would reach load as an error.
     */
    override fun getRefreshKey(state: PagingState<Int, V>): Int? = 1

    abstract suspend fun fetchPage(
        pageNumber: Int,
        size: Int
    ): Result<PagedResponse<V>>

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, V> {
        // A null key is reported as a load error rather than treated as the first page.
        val page = params.key ?: return LoadResult.Error(
            IllegalArgumentException("There is no valid page number")
        )

        return when (val fetchResult = fetchPage(page, params.loadSize)) {
            is Result.Success -> {
                val data = fetchResult.getOrThrow()

                // An empty page is returned as NoElementsException, not an empty Page, so callers
                // see empty lists as an error state.
                if (data.items.isEmpty()) {
                    LoadResult.Error(NoElementsException())
                } else {
                    val nextPageNumber = data.nextPageNumber
                    // a maxPage of -1 means paging is not capped
                    val nextKey = when {
                        // With maxPage 3, a response pointing to page 4 yields a null next key and
                        // paging stops; page 3 is still loaded.
                        maxPage != -1 && nextPageNumber != null
                                && maxPage < nextPageNumber -> null
                        else -> nextPageNumber
                    }

                    // prevKey is always null, so paging only moves forward.
                    LoadResult.Page(
                        data = data.items,
                        prevKey = null,
                        nextKey = nextKey
                    )
                }
            }
            is Result.Failure -> {
                val exception = fetchResult.throwable
                LoadResult.Error(exception)
            }
        }
    }
}
