/*
 * Yields the params' house entrance trimmed of surrounding whitespace, or null when absent.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import app.booking2.ShopPreOrderParams

class EntranceLambda(private val params: ShopPreOrderParams) : () -> String? {
    override fun invoke(): String? {
        return params.houseEntrance?.trim()
    }
}
