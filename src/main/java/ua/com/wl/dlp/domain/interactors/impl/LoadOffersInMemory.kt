/*
 * Loads offers into memory in three steps: the page loader fetches them,
 * OffersInMemoryResponseExtractor unwraps the paged result, and on success
 * LoadOffersInMemoryCollector passes it to the offers assistant.
 */
package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.OffersSource

suspend fun OffersInteractorImpl.loadOffersInMemory(): Result<Any> {
    // Returns a failure without building any request when OffersSource.ALL is null.
    if (OffersSource.ALL == null) {
        return Result.Failure(IllegalStateException("Unsupported offers source"))
    }
    val source: OffersSource? = OffersSource.ALL
    val sourceId = 0
    val promotionId: Int? = null
    val rubricId: Int? = null
    val page = 0
    val pageSize = 0


    return runUseCase(
            actionObject = LoadOffersInMemoryPageLoader(this, source, sourceId, promotionId, rubricId, page, pageSize)
    )
            .map(OffersInMemoryResponseExtractor)
            .sOnSuccess(LoadOffersInMemoryCollector(this, rubricId))
}
