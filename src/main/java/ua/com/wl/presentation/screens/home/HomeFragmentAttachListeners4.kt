/*
 * Handles a click by opening the news feed from the home fragment with a source of "shop", and
 * ignores the click if no navigation controller is found.
 */
package ua.com.wl.presentation.screens.home

import app.extensions.navController
import android.os.Bundle
import android.view.View
import io.uployal.barleyandhops.R

private fun HomeFragment.onAttachListeners4(
    v: View
) {
    this.navController(R.id.homeFragment)
        ?.navigate(R.id.newsFeed, Bundle().apply { putString("source", "shop") })
}
