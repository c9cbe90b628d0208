/*
 * Handles the minus button on an offer card: it shows the bottom navigation, asks the view model
 * to lower the offer's pre-order count, and may log analytics.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric

import app.databinding.card.Offer
import app.offers.rubric.RubricOffersFragment
import ua.com.wl.presentation.screens.main.MainActivity

class OfferDecrementListener(private val fragment: RubricOffersFragment) : (Offer) -> Unit {

    override fun invoke(offer: Offer) {
        (fragment.activity as MainActivity).isBottomNavVisible.value = true
        (fragment.viewModel as RubricOffersFragmentVM?)?.decOfferPreOrderCounter(offer.id,offer.weightUnit)
        // The decrement is tracked only when sortOrder is 1, and a null name is sent as an empty
        // string.
        if (offer.sortOrder == 1) {
            fragment.analytics.trackDecrement(offer.id,offer.name?:"")
        }
    }
}
