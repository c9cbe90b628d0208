/*
 * Yields the params' payment banknote trimmed of surrounding whitespace, or null when absent.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import app.booking2.ShopPreOrderParams

class PaymentBanknoteLambda(private val params: ShopPreOrderParams) : () -> String? {
    override fun invoke(): String? {
        return params.paymentBanknote?.trim()
    }
}
