/*
 * Yields the stored readiness date, throwing IllegalArgumentException when it is null.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import app.booking2.ShopPreOrderParams

class DateLambda(private val params: ShopPreOrderParams) : () -> String {
    override fun invoke(): String = requireNotNull(params.date)
}
