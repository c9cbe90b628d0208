package ua.com.wl.dlp.domain.interactors.internal.impl

import app.api.error.ApiErrorMapper
import app.chain.dao.TableDao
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

    override suspend fun markShopAsCurrent(
        shopId: Int?,
        isShopChainSupported: Boolean,
        isPendingShopAllowed: Boolean
    ) = database.queryInTransaction {
        // The mark and its error wrapping run inside one database transaction, so a failure in the
        // DAO call comes back as a wrapped result instead of escaping the transaction.
        safely { shopDao.markShopAsCurrent(shopId, isShopChainSupported, isPendingShopAllowed) }
    }.sOnEach {
        // Notify listeners once the new current shop has been stored
        shopEventCallback(ShopEvent.ShopChanged(shopDao.findCurrentShop(isShopChainSupported, isPendingShopAllowed)))
    }

    override suspend fun fetchCurrentShop(
        isShopChainSupported: Boolean,
        isPendingShopAllowed: Boolean,
    ) = database.queryInTransaction {
        safely {
            // The current shop is looked up only when hasPendingChanges is true. A lookup failure
            // is turned into null, not into an error for the whole call.
            runIf({ shopDao.hasPendingChanges(isShopChainSupported, isPendingShopAllowed) }) {
                safelyOrNull { shopDao.findCurrentShop(isShopChainSupported, isPendingShopAllowed) }
            }
        }
    }

    override fun observeSummary(isShopChainSupported: Boolean, isPendingShopAllowed: Boolean) =
        shopDao.observeFlags(isShopChainSupported, isPendingShopAllowed)

    val shopDao: TableDao
        get() = database.userDao

    override suspend fun fetchCurrentChain() = database.queryInTransaction {
        // Same pattern as fetchCurrentShop: the first flag is read only when hasOpenTables is
        // true, and a failed read becomes null.
        safely { runIf({ shopDao.hasOpenTables() }) { safelyOrNull { shopDao.findFirstFlag() } } }
    }

    override suspend fun markChainAsCurrent(id: Int) =
        database.queryInTransaction { safely { shopDao.markChainAsCurrent(id) } }

    override fun observeLatest() = shopDao.observeFlagsAll()
}

/**
 * Picks the current shop from a saved id when there is one, otherwise decides from the DAO's
 * pending and available state; no event is sent when pending changes exist and shops are
 * available.
 */
internal suspend fun ShopChainInteractorImpl.markShopAsCurrentBody(
    savedShopId: Int?,
    isShopChainSupported: Boolean,
    isPendingShopAllowed: Boolean
) {
    when {
        savedShopId != null -> {
            val isShopSelectedWithoutChecking: suspend () -> Unit = {
                val shopSelectedEvent = ShopEvent.CurrentShopEvent(savedShopId)
                emitShopEvent(shopSelectedEvent)
            }

            // With both flags false the saved id is emitted without a fetch; otherwise the id must
            // still fetch successfully, and a failure falls back to newShopEvent.
            val checkIsShopChainWasChanged: suspend () -> Unit = {
                val skipCheckShopForActiveFlag =
                    !isShopChainSupported && !isPendingShopAllowed
                if (skipCheckShopForActiveFlag) emitShopEvent(ShopEvent.CurrentShopEvent(savedShopId))
                else {
                    val shopIds = listOf(savedShopId)
                    when (fetchShopsResultByIds(shopIds)) {
                        is Result.Success -> emitShopEvent(ShopEvent.CurrentShopEvent(savedShopId))
                        is Result.Failure -> newShopEvent()
                    }
                }
            }

            // Which of the two actions runs is decided by executeEither, not here.
            executeEither(
                isShopSelectedWithoutChecking,
                checkIsShopChainWasChanged
            )
        }
        else -> {
            // With no pending changes a fresh shop is chosen through newShopEvent.
            if (!getShopDao().hasPendingChanges(isShopChainSupported, isPendingShopAllowed)) {
                val standardSelect: suspend () -> Unit = {
                    newShopEvent()
                }

                checkPendingFlagsAndCheckIsShopChainWasChanged(
                    checkIsShopChainWasChanged = standardSelect
                )
            } else if (!getShopDao().hasAvailableShops(isShopChainSupported, isPendingShopAllowed)) {
                val checkIsThereAllBranches: suspend () -> Unit = {
                    markShopFlowAsEmpty(isShopChainSupported, isPendingShopAllowed)
                }

                checkPendingFlagsAndCheckIsShopChainWasChanged(
                    checkIsShopChainWasChanged = checkIsThereAllBranches
                )
            }
        }
    }
}

internal suspend fun ShopChainInteractorImpl.markShopAsCurrentSummary(
    isShopChainSupported: Boolean,
    isPendingShopAllowed: Boolean
) {
    // A missing summary and a failed fetch both end in NoShopEvent, so subscribers always receive
    // exactly one event.
    when (val fetchResult = fetchSummary(isShopChainSupported, isPendingShopAllowed)) {
        is Result.Success -> {
            // A successful fetch may carry no summary or no shop id; both count as no shop.
            val savedShopId = fetchResult.value?.shopId

            val shopSavedEvent = when {
                savedShopId != null -> ShopEvent.CurrentShopEvent(savedShopId)
                else -> ShopEvent.NoShopEvent
            }

            emitShopEvent(shopSavedEvent)
        }
        is Result.Failure -> {
            // не вдалось отримати дані про магазин чи мережу
            emitShopEvent(ShopEvent.NoShopEvent)
        }
    }
}

/**
 * Passes both flags unchanged to the DAO so it applies the same filtering.
 */
internal suspend fun ShopChainInteractorImpl.countPendingShops(isShopChainSupported: Boolean, isPendingShopAllowed: Boolean) =
    shopDao.countPendingTables(isShopChainSupported, isPendingShopAllowed)

/**
 * Counts through shopDao.countTables with no flags, so nothing is filtered out.
 */
internal suspend fun ShopChainInteractorImpl.countShopTables() = shopDao.countTables()

/**
 * The result comes straight from shopDao.isGuestSeated for this shop id.
 */
internal suspend fun ShopChainInteractorImpl.isShopSeated(shopId: Int) = shopDao.isGuestSeated(shopId)

/**
 * Builds the update for this chain id and runs it through execute.
 */
internal suspend fun ShopChainInteractorImpl.markChainAsCurrent(chainId: Int) = execute(markChainAsCurrentUpdate(chainId))

internal suspend fun ShopChainInteractorImpl.markShopAsCurrentIfAllowed(
    isPendingShopAllowed: Boolean,
    shopId: Int,
    isShopChainSupported: Boolean
) {
    val shop = load { shopDao.findGuestById(shopId) }
    // A pending shop is only used when pending shops are allowed
    if (isPendingShopAllowed || shop.isPending == false) {
        // A null isPending fails the check, so an unknown state is handled as pending.
        perform {
            shopDao.countGuestsForTable(shopId, isShopChainSupported, isPendingShopAllowed)
        }
    }
}
