/*
 * Observes the view model's shop list and, whenever it arrives null or empty while location
 * permission is held, centers the camera on the last known location instead. If no fix exists yet,
 * isPendingCameraMove is set; if the map is not ready, nothing moves. The observer is bound to the
 * fragment's lifecycle, and nothing is observed when viewModel or shops is null.
 */
package ua.com.wl.presentation.screens.establishments.map

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.establishments.map.MapFragment
import app.model.PermissionHelper
import app.establishments.map.isMapReady
import app.establishments.map.maxZoomOf
import app.establishments.map.toLatLng

internal fun MapFragment.moveToLocation(activity: FragmentActivity) {
    viewModel?.shops?.observe(this, object : Observer<List<*>?> {
        override fun onChanged(value: List<*>?) {
            if (value.isNullOrEmpty()) {
                if (PermissionHelper.hasPermissions(
                        activity.applicationContext,
                        PermissionHelper.LOCATION_PERMISSIONS
                    )
                ) {
                    val lastKnownLocation = lastKnownLocation
                    if (lastKnownLocation == null) {
                        isPendingCameraMove = true
                    } else if (isMapReady(googleMap)) {
                        moveCamera(lastKnownLocation.toLatLng(), maxZoomOf(googleMap) - 5f)
                    }
                }
            }
        }
    })
}
