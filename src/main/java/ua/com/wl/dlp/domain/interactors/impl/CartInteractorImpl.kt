package ua.com.wl.dlp.domain.interactors.impl

import app.api.error.ApiErrorMapper
import app.cart.Cart
import app.cart.CartStatus
import app.data.repository.ItemRepository
import app.databinding.card.Offer
import app.extensions.parseFloatOrZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase

class CartInteractorImpl(
    errorsMapper: ApiErrorMapper,
    private val database: UployalDatabase,
) : UseCase(errorsMapper), ItemRepository {

    /**
     * replay = 1 gives a new observeSummary collector the last status at once; DROP_OLDEST keeps
     * emit from suspending when collectors lag.
     */
    private val cartStatusFlow = MutableSharedFlow<CartStatus>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var statusJob: Job? = null

    /**
     * SupervisorJob keeps one failed status job from cancelling the scope and later launches.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Every database emission of the cart also refreshes the shared status.
     */
    override fun cartFlow(shopId: Int): Flow<List<Offer>> =
        getCartItemDao().observeItems(shopId).onEach { emitCartStatus(shopId) }

    override fun cartFlow(shopId: Int, offerId: Int): Flow<Cart> =
        getCartItemDao().observeItem(shopId, offerId).onEach { emitCartStatus(shopId) }

    /**
     * Loads the cart lines stored for this shop.
     */
    override suspend fun fetchCart(shopId: Int): Result<List<Offer>> =
        callQuery(database) {
            trySql { getCartItemDao().loadItemsForCheck(shopId) }
        }

    /**
     * The shop and the offer must both still exist; the insert adds one unit and the weight to the
     * cart row, or starts a row at one.
     */
    override suspend fun incPreOrderCounter(shopId: Int, offerId: Int, offerWeight: Float?): Result<Unit> =
        callQuery(database) {
            trySql {
                callExists(
                    { getCartDao().isGuestSeated(shopId) },
                    { database.offerDao().isOfferExists(offerId) }
                ) {
                    callUpsert { getCartItemDao().insertItem(shopId, offerId, offerWeight) }
                }
            }
        }.onSuccess { emitCartStatus(shopId) }

    /**
     * The counter is decremented only while the shop exists; a row already at zero is left as it
     * is. The status is refreshed whatever the outcome.
     */
    override suspend fun decPreOrderCounter(shopId: Int, offerId: Int, offerWeight: Float?): Result<Unit> =
        callQuery(database) {
            trySql {
                callExists({ getCartDao().isGuestSeated(shopId) }) {
                    callUpdate { getCartItemDao().updateItem(shopId, offerId, offerWeight) }
                }
            }
        }
            .onSuccess { emitCartStatus(shopId) }
            .onFailure { emitCartStatus(shopId) }

    override suspend fun deleteCart(shopId: Int): Result<Unit> =
        callQuery(database) {
            trySql {
                callExists({ getCartDao().isGuestSeated(shopId) }) {
                    callDelete(false) { getCartItemDao().countItems(shopId) }
                }
            }
        }.onSuccess { emitCartStatus(shopId) }

    override fun observeSummary(): Flow<CartStatus> = cartStatusFlow

    override fun emitCartStatus(shopId: Int?) {
        // Only the latest request counts: a pending lookup for an earlier change is cancelled so
        // an older status cannot be emitted after a newer one.
        statusJob?.cancel()

        statusJob = scope.launch {
            cartStatusFlow.emit(getCartStatus(shopId))
        }
    }

    /**
     * With no shop selected, a placeholder status with cart id -1 and zero count and price is
     * given. The count is the number of cart lines, not the sum of their quantities.
     */
    private suspend fun getCartStatus(shopId: Int?): CartStatus {
        if (shopId == null) return CartStatus(-1, 0, 0F)

        val items = getCartItemDao().loadItemsForCheck(shopId)
        val price = items.fold(0F) { total, item ->
            // discounted price when a promotion applies, else the price for the variant's type
            val unitPrice = when {
                // A missing variant or unparseable discount price counts as zero.
                item.hasDiscountPromotion() -> item.variant?.discountPrice.parseFloatOrZero()
                else -> when (item.variant?.type) {
                    OfferVariantType.PRODUCT -> item.variant!!.productPrice.parseFloatOrZero()
                    OfferVariantType.TRADE_ITEM -> item.variant!!.tradeItemPriceInMoney.parseFloatOrZero()
                    else -> 0F
                }
            }
            // Each line adds its counter times its unit price: 3 units at 2.5 add 7.5.
            total + (item.sortOrder * unitPrice)
        }
        return CartStatus(shopId, items.size, price)
    }

    fun getCartItemDao() =
        database.cartDao()

    internal fun getCartDao() =
        database.shopDao()
}
