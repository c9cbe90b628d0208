/*
 * Handles a click by prompting guests to log in. For other users it opens the card tab when the
 * view model returns no card, and otherwise navigates from the home fragment to the ranks screen.
 */
package ua.com.wl.presentation.screens.home

import android.view.View
import android.os.Bundle
import com.google.firebase.perf.util.URLWhitelist
import io.uployal.barleyandhops.R
import kotlinx.coroutines.launch

private fun HomeFragment.onAttachListeners2(
    v: View
) {
    // Only an isGuest value of exactly true counts as a guest, so a missing view model or unset
    // value takes the non-guest branch.
    if (viewModel?.isGuest?.value == true) {
        showLoginWithoutDialog()
    } else {
        URLWhitelist.d2(this).launch {
            if (viewModel?.getCard() == null) {
                mainNavigator?.openTab(R.id.nav_item_card, false)
            } else {
                URLWhitelist.q1(this@onAttachListeners2, R.id.homeFragment)
                    ?.navigate(R.id.ranks, Bundle())
            }
        }
    }
}
