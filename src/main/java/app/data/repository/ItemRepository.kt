package app.data.repository

import app.cart.Cart
import app.cart.CartStatus
import app.databinding.card.Offer
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.Result

/**
 * Cart of pre-order items, one per shop.
 */
interface ItemRepository {

    suspend fun fetchCart(shopId: Int): Result<List<Offer>>

    suspend fun incPreOrderCounter(shopId: Int, offerId: Int, offerWeight: Float?): Result<Unit>

    suspend fun deleteCart(shopId: Int): Result<Unit>

    /**
     * Both ids are needed to observe one cart line.
     */
    fun cartFlow(shopId: Int, offerId: Int): Flow<Cart>

    fun cartFlow(shopId: Int): Flow<List<Offer>>

    fun observeSummary(): Flow<CartStatus>

    fun emitCartStatus(shopId: Int?)

    suspend fun decPreOrderCounter(shopId: Int, offerId: Int, offerWeight: Float?): Result<Unit>
}
