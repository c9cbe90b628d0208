package ua.com.wl.presentation.screens.home

import android.os.Bundle
import android.view.View
import com.google.firebase.perf.util.URLWhitelist
import io.uployal.barleyandhops.R

private fun HomeFragment.onAttachListeners4(
    v: View
) {
    // The "shop" source tells the news feed which entry point opened it.
    URLWhitelist.q1(this, R.id.homeFragment)
        ?.navigate(R.id.newsFeed, Bundle().apply { putString("source", "shop") })
}
