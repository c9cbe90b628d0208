/*
 * Opens the offer screen when an offer card is tapped, passing the offer id and the fragment's
 * shop id, with cart and pre-order both switched on.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric

import android.os.Bundle
import app.extensions.navController
import app.offers.rubric.RubricOffersFragment
import app.databinding.card.Offer
import io.uployal.barleyandhops.R

class OfferClickListener(private val fragment: RubricOffersFragment) : (Offer) -> Unit {
    override fun invoke(offer: Offer) {
        // If navController returns null for the rubrics destination, the tap does nothing.
        fragment.navController(R.id.rubricsFragment)?.apply {

            val offerId = offer.id
            val shop_id = fragment.shopId
            val args = Bundle().apply {
                putInt("offer_id", offerId)
                putInt("shop_id", shop_id)
                putBoolean("is_cart_enabled", true)
                putBoolean("is_pre_order_allowed", true)
            }
            navigate(R.id.offer, args)
        }
    }
}
