@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ua.com.wl.dlp.domain.Result
import ua.com.wl.presentation.errors.CurrentShopException

fun <T : Any> getEmptyState(): Flow<PagingData<T>> = flowOf(PagingData.empty())

fun <T> getNullData(): Flow<T?> = flowOf(null)

fun noCurrentShopResult(): Result.Failure = Result.Failure(CurrentShopException())
