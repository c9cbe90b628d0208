package ua.com.wl.presentation.screens.offers.search

import androidx.navigation.NavDirections
import app.notifications.history.ui.NotificationsHistoryFragmentDirections

/**
 * The search screen's navigation targets, as Safe Args names them for nav_graph_main: an offer
 * opens through the graph's global offer action with the arguments the offer screen reads.
 */
object SearchOffersFragmentDirections {
    fun actionSearchOffersFragmentToOfferFragment(
        offerId: Int,
        shopId: Int,
        isCartEnabled: Boolean,
        isPreOrderAllowed: Boolean
    ): NavDirections =
        NotificationsHistoryFragmentDirections.OfferDirections(offerId, shopId, isCartEnabled, isPreOrderAllowed)
}
