package ua.com.wl.presentation.screens.establishments.map

import android.location.Location
import app.establishments.map.MapFragment
import com.google.firebase.perf.util.URLWhitelist

internal fun MapFragment.onLocationChanged(location: Location) {
    // Stored even when the view model is null, so later camera moves can still read it.
    lastKnownLocation = location
    viewModel?.userLocation?.let { URLWhitelist.d4(it, location) }
}
