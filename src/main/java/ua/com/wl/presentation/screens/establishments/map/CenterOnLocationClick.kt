package ua.com.wl.presentation.screens.establishments.map

import android.view.View
import app.establishments.map.MapFragment
import com.google.firebase.perf.util.URLWhitelist

internal fun MapFragment.onCenterOnLocationClick(view: View) {
    checkLocationAndUpdate(markMapIsReady = true, requestPermissionsIfNeeded = true)
    val lastKnownLocation = lastKnownLocation
    // No location yet, so the move is only flagged as pending rather than done now.
    if (lastKnownLocation == null) {
        isPendingCameraMove = true
    } else if (URLWhitelist.J2(googleMap)) {
        moveCamera(URLWhitelist.S4(lastKnownLocation), URLWhitelist.P1(googleMap) - 5f)
    }
}
