/*
 * Yields the offer's id, used as a receipt item's offerId.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import app.databinding.card.Offer

class OfferIdLambda(private val offer: Offer) : () -> Int {
    override fun invoke(): Int {
        return offer.id
    }
}
