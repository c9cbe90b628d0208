/*
 * Runs shop and chain database operations as use cases, each suspend call wrapped in callQuery and
 * trySql on the same database. Operations mark a shop or chain as current, fetch the current one,
 * and expose DAO flag streams. Each fetch passes its lookup to runIf behind a DAO check, and
 * safelyOrNull turns an exception from that lookup into null.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

import app.api.error.ApiErrorMapper
import app.chain.dao.ShopDao
import app.chain.dao.markChainAsCurrent
import app.chain.dao.markShopAsCurrent
import app.events.ShopEvent
import app.domain.interactors.SummaryInteractor
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.Result

internal class ShopChainInteractorImpl(
    errorsMapper: ApiErrorMapper,
    private val database: UployalDatabase,
    private val shopEventCallback: (ShopEvent) -> Unit,
) : UseCase(errorsMapper), SummaryInteractor {

    /**
     * After the mark query, the callback gets a CurrentShopEvent with the shopId of the latest
     * flag under the same two filters, or NoShopEvent.instance when no flag is found.
     */
    override suspend fun markShopAsCurrent(
        shopId: Int?,
        isShopChainSupported: Boolean,
        isPendingShopAllowed: Boolean
    ) = callQuery(database) {
        trySql { shopDao.markShopAsCurrent(shopId, isShopChainSupported, isPendingShopAllowed) }
    }.sOnEach {
        // Notify listeners once the new current shop has been stored
        shopEventCallback(shopDao.findLatestFlag(isShopChainSupported, isPendingShopAllowed)?.let { ShopEvent.CurrentShopEvent(it.shopId) } ?: ShopEvent.NoShopEvent.instance)
    }

    override suspend fun fetchCurrentShop(
        isShopChainSupported: Boolean,
        isPendingShopAllowed: Boolean,
    ) = callQuery(database) {
        trySql {
            // hasPendingChanges takes the same two filters as the lookup.
            runIf({ shopDao.hasPendingChanges(isShopChainSupported, isPendingShopAllowed) }) {
                safelyOrNull { shopDao.findLatestFlag(isShopChainSupported, isPendingShopAllowed) }
            }
        }
    }

    override fun observeSummary(isShopChainSupported: Boolean, isPendingShopAllowed: Boolean) =
        shopDao.observeFlags(isShopChainSupported, isPendingShopAllowed)

    /**
     * A getter, so the DAO is taken from the database on every access rather than stored.
     */
    val shopDao: ShopDao
        get() = database.shopDao()

    override suspend fun fetchCurrentChain() = callQuery(database) {
        trySql { runIf({ shopDao.hasOpenTables() }) { safelyOrNull { shopDao.findFirstFlag() } } }
    }

    override suspend fun markChainAsCurrent(id: Int) =
        callQuery(database) { trySql { shopDao.markChainAsCurrent(id) } }

    override fun observeLatest() = shopDao.observeFlagsAll()

    /**
     * A failed lookup gives null rather than failing the whole call.
     */
    private suspend fun <T> safelyOrNull(call: suspend () -> T): T? = try {
        call()
    } catch (ex: Exception) {
        null
    }
}

