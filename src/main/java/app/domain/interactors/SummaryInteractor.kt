/*
 * Contract for reading the consumer's current chain and shop, once as a Result or continuously as
 * a Flow, and for marking a chain or shop as current.
 */
package app.domain.interactors

import app.cart.ShopChain
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.Result

/**
 * The current shop and chain of the consumer.
 */
interface SummaryInteractor {

    suspend fun markChainAsCurrent(id: Int): Result<Unit>

    suspend fun fetchCurrentChain(): Result<ShopChain?>

    suspend fun fetchCurrentShop(
        isShopChainSupported: Boolean = false, isPendingShopAllowed: Boolean = false
    ): Result<ShopChain?>

    fun observeLatest(): Flow<ShopChain?>

    fun observeSummary(
        isShopChainSupported: Boolean = false, isPendingShopAllowed: Boolean = false
    ): Flow<ShopChain?>

    /**
     * Left at its defaults, the call passes a null shopId and both flags false.
     */
    suspend fun markShopAsCurrent(
        shopId: Int? = null, isShopChainSupported: Boolean = false, isPendingShopAllowed: Boolean = false
    ): Result<Unit>
}
