/*
 * Yields the params' table number trimmed of surrounding whitespace, or null when absent.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import app.booking2.ShopPreOrderParams

class TableNumberLambda(private val params: ShopPreOrderParams) : () -> String? {
    override fun invoke(): String? {
        return params.tableNumber?.trim()
    }
}
