/*
 * Handles a click by prompting guests to log in, and otherwise opens the transactions history from
 * the home fragment.
 */
package ua.com.wl.presentation.screens.home

import app.extensions.navController
import android.os.Bundle
import android.view.View
import io.uployal.barleyandhops.R

private fun HomeFragment.onAttachListeners3(
    v: View
) {
    if (viewModel?.isGuest?.value == true) {
        showLoginWithoutDialog()
    } else {
        // Nothing happens when no navigation controller is found.
        this.navController(R.id.homeFragment)
            ?.navigate(R.id.transactionsHistory, Bundle())
    }
}
