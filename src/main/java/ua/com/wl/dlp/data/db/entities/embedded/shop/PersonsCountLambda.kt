/*
 * Parses the params' persons count with parseIntOrZero; the result becomes the builder's
 * personsQuantity.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import app.booking2.ShopPreOrderParams
import app.extensions.parseIntOrZero

class PersonsCountLambda(private val params: ShopPreOrderParams) : () -> Int {
    override fun invoke(): Int {
        return params.personsCount.parseIntOrZero()
    }
}
