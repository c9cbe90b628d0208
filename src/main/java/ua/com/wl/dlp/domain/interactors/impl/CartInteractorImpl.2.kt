/*
 * Keeps a shop's cart in the local database and publishes a cart status summary next to item
 * changes. Item flows and mutations go through the order DAO. Each emitted item list and each
 * successful change calls emitCartStatus, which queries the status on a background scope.
 */
package ua.com.wl.dlp.domain.interactors.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.api.error.ApiErrorMapper
import ua.com.wl.dlp.data.db.UployalDatabase
import app.cart.CartStatus
import ua.com.wl.dlp.domain.UseCase
import app.data.repository.ItemRepository

class CartInteractorImpl(
    errorsMapper: ApiErrorMapper,
    private val database: UployalDatabase,
) : UseCase(errorsMapper), ItemRepository {

    /**
     * One replayed value with DROP_OLDEST means emit never suspends, and a new collector gets only
     * the latest status.
     */
    private val cartStatusFlow = MutableSharedFlow<CartStatus>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var statusJob: Job? = null

    /**
     * SupervisorJob keeps one failed status query from cancelling later launches on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob())

    override fun cartFlow(shopId: Int) =
        getCartItemDao().observeItems(shopId).onEach { emitCartStatus(shopId) }

    override suspend fun fetchCart(shopId: Int) =
        queryInTransaction(database) {
            // first() takes a single snapshot of the observed list instead of a live stream.
            safeCall { getCartItemDao().observeItems(shopId).first() }
        }

    override suspend fun incPreOrderCounter(shopId: Int, offerId: Int, offerWeight: Float?) =
        queryInTransaction(database) {
            safeCall { getCartItemDao().incPreOrderCounter(shopId, offerId, offerWeight) }
        }.onSuccess { emitCartStatus(shopId) }

    override suspend fun deleteCart(shopId: Int) =
        queryInTransaction(database) {
            safeCall { getCartItemDao().deleteCart(shopId) }
        }.onSuccess { emitCartStatus(shopId) }

    override fun cartFlow(shopId: Int, offerId: Int) =
        getCartItemDao().observeItem(shopId, offerId).onEach { emitCartStatus(shopId) }

    override suspend fun decPreOrderCounter(shopId: Int, offerId: Int, offerWeight: Float?) =
        queryInTransaction(database) {
            safeCall {
                // The counter drops only when this check returns true; otherwise the call still
                // succeeds without changing anything.
                if (GuestSeatedCheck(this@CartInteractorImpl, shopId).invoke()) {
                    getCartItemDao().decPreOrderCounter(shopId, offerId, offerWeight)
                }
            }
        }
            .onSuccess { emitCartStatus(shopId) }
            .onFailure { emitCartStatus(shopId) }

    override fun observeSummary(): Flow<CartStatus> = cartStatusFlow

    override fun emitCartStatus(shopId: Int?) {
        // Cancelling first lets only the latest of several quick calls emit, so an older status
        // cannot overwrite a newer one.
        statusJob?.cancel()

        statusJob = scope.launch {
            cartStatusFlow.emit(getCartItemDao().getCartStatus(shopId))
        }
    }

    fun getCartItemDao() =
        database.orderDao()

    internal fun getCartDao() =
        database.userDao()
}
