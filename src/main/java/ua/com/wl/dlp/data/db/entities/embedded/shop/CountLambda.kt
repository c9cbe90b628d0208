/*
 * Computes the quantity sent for one receipt line of a pre-order, which PreOrderReceiptItemInit
 * stores as the item's count.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import java.math.BigDecimal
import java.math.RoundingMode

import app.databinding.card.Offer

class CountLambda(private val offer: Offer) : () -> Float {
    // Weighted offers round the weight: two decimals for a 0.05 unit, otherwise one
    override fun invoke(): Float {
        // A null isWeight counts as not weighted; e.g. displayWeight 2.37 with a 0.1 unit becomes
        // 2.4.
        return if (offer.isWeight == true) {
            if (offer.weightUnit == 0.05f) {
                BigDecimal(offer.displayWeight.toDouble()).setScale(2, RoundingMode.HALF_EVEN)
            } else {
                BigDecimal(offer.displayWeight.toDouble()).setScale(1, RoundingMode.HALF_EVEN)
            }
        } else {
            offer.sortOrder
        }.toFloat()
    }
}
