@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import androidx.paging.PagingConfig

/**
 * Arguments are pageSize, prefetchDistance, enablePlaceholders and initialLoadSize.
 */
fun createSmallPagingConfig() = PagingConfig(10, 10, false, 10)

/**
 * Loads 60 items first, then pages of 40, prefetching 20 items ahead.
 */
fun createMediumPagingConfig() = PagingConfig(40, 20, false, 60)

/**
 * Loads 60 items first, then pages of 50, prefetching 20 items ahead.
 */
fun createLargePagingConfig() = PagingConfig(50, 20, false, 60)

/**
 * Position of an item in the whole list, pages being numbered from 1: item 2 of page 3 with 10
 * per page is at 22.
 */
fun calcPageOffset(pageNumber: Int, pageSize: Int, index: Int): Int = (pageNumber - 1) * pageSize + index
