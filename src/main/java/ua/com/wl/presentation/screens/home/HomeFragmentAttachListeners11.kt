/*
 * Adds one unit of an offer to the pre-order through the view model's counter, keyed by the
 * offer's id and weight unit. An add-to-cart event is logged only when the offer's sort order is
 * 0.
 */
package ua.com.wl.presentation.screens.home

import app.databinding.card.Offer

private class HomeFragmentAttachListeners11(
    val owner: HomeFragment
)
    : Function1<Offer, Unit> {
    override fun invoke(param: Offer) {
        // Each shop-details emission whose shop has a work schedule enabled triggers the schedule
        // check.
        owner.viewModel?.shopDetails?.observe(owner.viewLifecycleOwner) {
            if (it.isWorkScheduleEnabled()) {
                owner.checkShopWorkSchedule()
            }
        }

        owner.viewModel?.incOfferPreOrderCounter(param.id, param.weightUnit)
        if (param.sortOrder == 0) {
            owner.analytics.logAddToCart(param.id, param.name ?: "")
        }
    }
}
