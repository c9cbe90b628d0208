package ua.com.wl.presentation.screens.home

import android.os.Bundle
import android.view.View
import com.google.firebase.perf.util.URLWhitelist
import io.uployal.barleyandhops.R

private fun HomeFragment.onAttachListeners3(
    v: View
) {
    // Transaction history is only for signed-in users; guests get the login prompt.
    if (viewModel?.isGuest?.value == true) {
        showLoginWithoutDialog()
    } else {
        URLWhitelist.q1(this, R.id.homeFragment)
            ?.navigate(R.id.transactionsHistory, Bundle())
    }
}
