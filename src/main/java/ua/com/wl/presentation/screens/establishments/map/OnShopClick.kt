package ua.com.wl.presentation.screens.establishments.map

import android.os.Bundle
import android.view.View
import app.establishments.map.MapFragment
import com.google.firebase.perf.util.URLWhitelist
import io.uployal.barleyandhops.R

internal fun MapFragment.onShopClick(view: View) {
    // Nothing happens when no marker is selected; the selected marker's id is passed as shop_id.
    selectedMarkerId?.let { marker ->
        URLWhitelist.q1(this, R.id.establishmentsFragment)?.navigate(
            R.id.shop,
            Bundle().apply {
                putInt("shop_id", marker)
            }
        )
    }
}
