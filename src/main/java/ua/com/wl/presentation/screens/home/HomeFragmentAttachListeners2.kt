package ua.com.wl.presentation.screens.home

import app.extensions.navController
import androidx.lifecycle.lifecycleScope
import android.view.View
import android.os.Bundle
import io.uployal.barleyandhops.R
import kotlinx.coroutines.launch

private fun HomeFragment.onAttachListeners2(
    v: View
) {
    // Guests are sent to login instead of any card-dependent screen.
    if (viewModel?.isGuest?.value == true) {
        showLoginWithoutDialog()
    } else {
        this.lifecycleScope.launch {
            // Without a card, the card tab opens in place of ranks, since ranks need one.
            if (viewModel?.getCard() == null) {
                mainNavigator?.openTab(R.id.nav_item_card, false)
            } else {
                (this@onAttachListeners2).navController(R.id.homeFragment)
                    ?.navigate(R.id.ranks, Bundle())
            }
        }
    }
}
