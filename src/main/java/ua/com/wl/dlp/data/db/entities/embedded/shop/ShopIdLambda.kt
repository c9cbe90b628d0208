/*
 * Returns the shop id it was given, used as the request's shop.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

class ShopIdLambda(private val shopId: Int) : () -> Int {
    override fun invoke(): Int = shopId
}
