/*
 * Handles the center-on-location click by refreshing location with a permission prompt, then
 * moving the camera to the last known fix, or flagging a pending move when none exists.
 */
package ua.com.wl.presentation.screens.establishments.map

import android.view.View
import app.establishments.map.MapFragment
import app.establishments.map.isMapReady
import app.establishments.map.maxZoomOf
import app.establishments.map.toLatLng

internal fun MapFragment.onCenterOnLocationClick(view: View) {
    checkLocationAndUpdate(initialScreenLaunch = true, requestPermissions = true)
    val lastKnownLocation = lastKnownLocation
    if (lastKnownLocation == null) {
        isPendingCameraMove = true
    } else if (isMapReady(googleMap)) {
        // If maxZoomOf returns 21, the camera moves with zoom 16.
        moveCamera(lastKnownLocation.toLatLng(), maxZoomOf(googleMap) - 5f)
    }
}
