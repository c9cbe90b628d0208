/*
 * Keeps the newest location on the fragment and pushes it into the view model's location holder.
 */
package ua.com.wl.presentation.screens.establishments.map

import app.extensions.updateValue
import android.location.Location
import app.establishments.map.MapFragment

internal fun MapFragment.onLocationChanged(location: Location) {
    lastKnownLocation = location
    viewModel?.location?.let { it.updateValue(location) }
}
