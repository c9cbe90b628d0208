/*
 * Removes one unit of an offer from the pre-order through the view model. A remove-from-cart event
 * is logged only when the offer's sort order is 1.
 */
package ua.com.wl.presentation.screens.home

import app.databinding.card.Offer

private class HomeFragmentAttachListeners12(
    val owner: HomeFragment
)
    : Function1<Offer, Unit> {
    override fun invoke(param: Offer) {
        owner.viewModel?.decOfferPreOrderCounter(param.id, param.weightUnit)
        if (param.sortOrder == 1) {
            owner.analytics.logRemoveFromCart(param.id, param.name ?: "")
        }
    }
}
