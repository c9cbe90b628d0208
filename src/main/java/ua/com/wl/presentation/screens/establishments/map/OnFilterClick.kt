/*
 * Opens the filter screen, passing the current filtered city id, or -1 when it or the view model
 * is null.
 */
package ua.com.wl.presentation.screens.establishments.map

import app.extensions.navController
import android.os.Bundle
import android.view.View
import app.establishments.map.MapFragment
import io.uployal.barleyandhops.R

internal fun MapFragment.onFilterClick(view: View) {
    this.navController(R.id.establishmentsFragment)?.navigate(
        R.id.filter,
        Bundle().apply {
            putInt("city_id", viewModel?.filteredCityId ?: -1)
        }
    )
}
