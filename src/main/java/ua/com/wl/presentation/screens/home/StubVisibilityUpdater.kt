/*
 * Shows or hides the home search bar's root layout from the view model's load state; the shop is
 * fetched once, then each load state seen while the view lifecycle is active reapplies the rule.
 */
package ua.com.wl.presentation.screens.home

import app.extensions.builderContext
import android.view.View
import androidx.lifecycle.asLiveData
import app.common.state.LoadState
import app.cart.Shop

class StubVisibilityUpdater(private val fragment: HomeFragment) {

    suspend operator fun invoke() {
        // Fetched before observing, so every emission is judged against this one shop snapshot.
        val shop = fragment.viewModel?.fetchShop()
        fragment.viewModel?.let { viewModel ->
            viewModel.loadState.asLiveData(viewModel.builderContext())
                    .observe(fragment.viewLifecycleOwner) {
                        updateVisibility(shop, fragment, it)
                    }
        }
    }

    private fun updateVisibility(shop: Shop?, fragment: HomeFragment, loadState: LoadState) {
        // Any state other than Loaded counts as a non-empty menu, so the stub stays hidden while
        // loading.
        val isMenuEmpty = if (loadState is LoadState.Loaded) loadState.isEmpty() else false
        // A null shop, permissions or flag counts as not allowed; only true allows booking.
        val isBookingNotAllowed = shop?.permissions?.isBookingAllowed.let { it == null || !it }
        // The stub is shown only for an empty menu when booking is not explicitly allowed
        when {
            isBookingNotAllowed && isMenuEmpty -> rootLayout(fragment)?.visibility = View.VISIBLE
            else -> rootLayout(fragment)?.visibility = View.GONE
        }
    }

    private fun rootLayout(fragment: HomeFragment) = fragment.binding?.searchBar?.mRootLayout
}
