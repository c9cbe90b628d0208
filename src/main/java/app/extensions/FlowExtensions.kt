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

/** Collects with a suspending action, in the style of the Result's sOn* calls. */
suspend fun <T> Flow<T>.sCollect(action: suspend (T) -> Unit) = collect { action(it) }
