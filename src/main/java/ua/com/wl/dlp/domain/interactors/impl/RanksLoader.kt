package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.PagedResponse
import app.dispatch.AppDispatchers
import app.rank.response.RankResponse
import kotlinx.coroutines.withContext
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.api.ApiException

/**
 * Marks ranks sharing the priority of the next rank as dirty and ranks below the current
 * one as synced, then returns the page with its items sorted by priority.
 */
internal class RanksLoader() {

    /**
     * A null response and a page with null items both yield Failure with an ApiException, so
     * callers never receive an empty success.
     */
    suspend operator fun invoke(response: PagedResponse<RankResponse>?): Result<PagedResponse<RankResponse>> {
        if (response == null) return Result.Failure(ApiException())
        val items = response.items ?: return Result.Failure(ApiException())
        // The lowest-priority rank flagged as next decides which ranks get marked
        val nextPriority = items
            .sortedWith(RanksSortComparator())
            .firstOrNull { it.isNext }?.rankPriorityNumber ?: -1
        // The -1 sentinel means no rank is flagged next; every rank sharing that priority is
        // marked dirty, not only the flagged one.
        if (nextPriority > -1) {
            items.forEach { if (it.rankPriorityNumber == nextPriority) it.isDirty = true }
        }
        val currentPriority = items
            .firstOrNull { it.isCurrent }?.rankPriorityNumber ?: -1
        // Ranks strictly below the first current rank's priority are synced; with priorities 1, 2,
        // 3 and current at 2, only priority 1 is.
        if (currentPriority > -1) {
            items.forEach { if (it.rankPriorityNumber < currentPriority) it.isSynced = true }
        }
        // Sorting runs on the main dispatcher; the flags set above change the item objects in
        // place, so the copied page carries them.
        val ordered = withContext(AppDispatchers.mainDispatcher) {
            RanksOrderSorter(items).invoke()
        }
        return Result.Success(response.copyWithItems(ordered))
    }

}
