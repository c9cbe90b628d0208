/*
 * Navigates to the shop screen with the selected marker id as shop_id. When no marker is selected,
 * the click does nothing.
 */
package ua.com.wl.presentation.screens.establishments.map

import app.extensions.navController
import android.os.Bundle
import android.view.View
import app.establishments.map.MapFragment
import io.uployal.barleyandhops.R

internal fun MapFragment.onShopClick(view: View) {
    selectedMarkerId?.let { marker ->
        this.navController(R.id.establishmentsFragment)?.navigate(
            R.id.shop,
            Bundle().apply {
                putInt("shop_id", marker)
            }
        )
    }
}
