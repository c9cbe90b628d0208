/*
 * Yields the params' street name trimmed of surrounding whitespace, or null when absent.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import app.booking2.ShopPreOrderParams

class StreetLambda(private val params: ShopPreOrderParams) : () -> String? {
    override fun invoke(): String? {
        return params.streetName?.trim()
    }
}
