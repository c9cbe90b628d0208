/*
 * Pages one rubric's offers from OffersRepository and uses the DAO's cached count to decide
 * whether a page must be fetched. For example, page 3 of size 20 starts at item 41, so it is
 * fetched unless at least 41 offers are cached. The next page number lives in a proto DataStore
 * map keyed by rubric id, so each rubric keeps its own position.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators.offer

import app.api.response.PagedResponse
import n.a.a.f.d.b.r.offer.Offer
import app.cache.config.CacheConfig
import app.chain.dao.OfferDao
import app.data.repository.OffersRepository
import app.pagination.cache.CachedRemoteMediator
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.OffersSource

internal class RubricOffersRemoteMediator(
    initialPage: Int,
    cacheConfig: CacheConfig,
    private val dao: OfferDao,
    private val source: OffersSource,
    private val sourceId: Int,
    private val parentId: Int?,
    private val rubricId: Int,
    private val interactor: OffersRepository,
    private val keysDataStore: PagingKeysDataStore
) : CachedRemoteMediator(initialPage, -1, cacheConfig, 0) {

    /**
     * Rebuilds the whole key map without this rubric's entry and writes it back, which keeps the
     * other rubrics' keys.
     */
    override suspend fun removeKey() {
        keysDataStore.pagingKeys =
            keysDataStore.pagingKeys
                .toBuilder()
                .removeKeys(rubricId)
                .build()
    }

    /**
     * Fetches offers for this rubric within its source (shop or chain) and optional parent.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int): Result<PagedResponse<Offer>> =
        interactor.loadOffers(source, sourceId, parentId, rubricId, page, pageSize).map { it!! }

    // Loads only when the cached offers don't reach the first item of the requested page.
    override suspend fun isLoadingNeeded(page: Int, pageSize: Int): Boolean =
        (if (page == 1) page else (page - 1) * pageSize + 1).let { it > dao.getOfferCountInRubric(rubricId) }

    /**
     * Returns 0 when no key is stored for this rubric.
     */
    override suspend fun getStoredKey(): Int =
        keysDataStore.pagingKeys.getKeysOrDefault(rubricId, 0)

    override suspend fun storeKey(page: Int) {
        keysDataStore.pagingKeys =
            keysDataStore.pagingKeys
                .toBuilder()
                .putKeys(rubricId, page)
                .build()
    }
}
