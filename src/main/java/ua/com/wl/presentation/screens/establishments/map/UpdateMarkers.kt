/*
 * Rebuilds the map's markers from tag and option pairs, then animates the camera so every tracked
 * marker fits on screen. The markers list is shared fragment state: it is cleared and refilled
 * here, and its contents decide the camera bounds.
 */
package ua.com.wl.presentation.screens.establishments.map

import android.content.res.Resources
import app.establishments.map.MapFragment
import app.model.PermissionHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import app.establishments.map.isMapReady
import app.establishments.map.maxZoomOf
import app.establishments.map.toLatLng

internal fun MapFragment.updateMarkers(tagsAndOptions: List<Pair<Int, MarkerOptions>>) {
    googleMap?.let { googleMap ->
        activity?.let { activity ->
            markers.forEach {
                // Old markers are removed from the map before clearing, so repeated calls do not
                // stack duplicates; if googleMap or activity is null, the old markers stay.
                it.remove()
            }
            markers.clear()

            tagsAndOptions.forEach { pair ->
                val marker = googleMap.addMarker(pair.second)
                marker?.let {
                    // Each marker carries the Int from its pair as its tag.
                    it.tag = pair.first
                    markers.add(it)
                }
                if (PermissionHelper.hasPermissions(
                        activity.applicationContext,
                        PermissionHelper.LOCATION_PERMISSIONS
                    )
                ) {
                    // With permission and a known fix, a user-position marker tagged 0 joins
                    // markers, so the bounds also cover the user.
                    lastKnownLocation?.let {
                        if (isMapReady(googleMap)) {
                            val locationMarker =
                                googleMap.addMarker(MarkerOptions().position(it.toLatLng()))
                            locationMarker?.tag = 0
                            locationMarker?.let { markers.add(it) }
                        }
                    }
                }
            }
        }
    }

    isFirstLocationPending = false

    googleMap?.let { googleMap ->
        if (markers.isNotEmpty()) {
            if (isFirstLocationPending) {
                pendingCameraUpdate?.let { pendingCameraUpdate ->
                    moveCamera(pendingCameraUpdate.first, pendingCameraUpdate.second)
                }
            } else {
                // Padding around the markers, in dp converted to px
                val px =
                    (35 * Resources.getSystem().displayMetrics.density).toInt()
                val builder: LatLngBounds.Builder = LatLngBounds.Builder()
                markers.forEach {
                    builder.include(it.position)
                }
                val bounds = builder.build()
                // Animates over 1500 ms with no completion callback.
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(bounds, px),
                    1500,
                    null
                )
                isFirstLocationPending = true
            }
        }
    }
}
