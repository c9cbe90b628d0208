package app.establishments.map

import app.extensions.onClickDebounce
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.R as MaterialDialogsR
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.firebase.perf.util.URLWhitelist
import io.uployal.barleyandhops.R
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import app.ui.fragment.BaseDataBindingFragment
import app.service.LocationSettings
import app.prefs.AppPreferences
import ua.com.wl.data.system.LocationHelper
import app.perf.monitor.PerfMonitored
import app.ui.binding.MapFragmentBinding
import ua.com.wl.ui.showDialog
import app.model.PermissionHelper

@PerfMonitored
class MapFragment : BaseDataBindingFragment<MapFragmentBinding, MapFragmentVM>(), OnMapReadyCallback {

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var appPreferences: AppPreferences
    private var locationHelper: LocationHelper? = null

    private lateinit var mapFragment: SupportMapFragment
    private var googleMap: GoogleMap? = null

    private lateinit var markerIconDefault: BitmapDescriptor
    private lateinit var markerIconHighlighted: BitmapDescriptor

    private val markers = mutableListOf<Marker>()

    private var isLocationRequested = false
    private var isPermissionDialogShown = false
    private var isPendingCameraMove = false

    private var selectedMarkerId: Int? = null

    private var mPendingCamUpdate: Pair<LatLng, Float>? = null

    private var pendingCameraMove: Boolean = true

    // Moves the camera to a new location only while a camera move is pending
    private var lastKnownLocation: Location? by Delegates.observable<Location?>(null) { _, _, location ->
        if (!isPendingCameraMove) return@observable

        try {
            if (location == null || !URLWhitelist.J2(googleMap)) return@observable

            val latLng = URLWhitelist.S4(location)
            val zoom = URLWhitelist.P1(googleMap) - 5f
            moveCamera(latLng, zoom)
        } finally {
            isPendingCameraMove = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val applicationContext = requireContext().applicationContext
        val locationSettings = LocationSettings(
            isGpsEpsEnabled = true,
            isBalancedPowerModeEnabled = false
        )

        locationHelper = LocationHelper(
            applicationContext = applicationContext,
            locationSettings = locationSettings,
            listener = object : LocationHelper.LocationHelperListener {
                override fun onLastKnownLocationChange(location: Location?) {
                    // Only the first location reported by the helper is taken; later reports leave
                    // lastKnownLocation unchanged.
                    if (lastKnownLocation == null) {
                        lastKnownLocation = location
                    }
                }
            }
        )

        markerIconDefault = URLWhitelist.C(requireContext(), R.drawable.ic_map_marker_default)
        markerIconHighlighted = URLWhitelist.C(requireContext(), R.drawable.ic_map_marker_highlighted)
    }

    override fun initViewModel(savedInstanceState: Bundle?, binding: MapFragmentBinding): MapFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(MapFragmentVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_map

    override fun getViewModelId(): Int = 8

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding?.locateButton?.let { button ->
            button.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope) { viewModel?.onLocateClick() }
        }
        binding?.zoomButton?.let { button ->
            button.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope) { viewModel?.onZoomClick() }
        }
        binding?.infoCard?.let { card ->
            card.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope) { viewModel?.onInfoCardClick() }
        }

        viewModel?.establishments?.observe(viewLifecycleOwner, EstablishmentsObserver(this))

        URLWhitelist.R1(this, "city_id")?.observe(viewLifecycleOwner, CityIdObserver(this))
    }

    override fun onMapReady(map: GoogleMap) {
        // The map is configured once; a repeat callback with the map already stored is ignored, so
        // listeners are not attached twice.
        if (googleMap == null) {
            googleMap = map
            context?.let { context ->
                val mapStyle = try {
                    MapStyleOptions.loadRawResourceStyle(context, R.raw.google_map_style)
                } catch (ex: Exception) {
                    null
                }
                mapStyle?.let { map.setMapStyle(it) }
            }
            map.uiSettings.isMyLocationButtonEnabled = false
            map.uiSettings.isZoomControlsEnabled = false
            map.uiSettings.isCompassEnabled = false
            map.uiSettings.isMapToolbarEnabled = true

            map.setOnCameraIdleListener(MapMarkerCallback(this@MapFragment))
            map.setOnMarkerClickListener(MarkerClickCallback(this@MapFragment))
            map.setOnMapClickListener(MapClickCallback(this@MapFragment))
            map.setOnCameraMoveListener(MapInteractionCallback(this@MapFragment, map))
        }
    }

    fun setMarkerHighlighted(isHighlighted: Boolean) {
        markers
            .firstOrNull { it.tag == selectedMarkerId }
            ?.let { marker ->
                val icon = if (isHighlighted) markerIconHighlighted else markerIconDefault
                marker.setIcon(icon)
            }
    }

    fun clearSelectedMarker() {
        setMarkerHighlighted(isHighlighted = false)
        selectedMarkerId = null
    }

    fun moveCamera(latLng: LatLng, zoom: Float) {
        // Does nothing until onMapReady has stored the map.
        val googleMap = googleMap ?: return

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
        googleMap.moveCamera(cameraUpdate)
    }

    /**
     * Location calls here run only in the hasPermissions branch, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("MissingPermission")
    internal fun checkLocationAndUpdate(
        initialScreenLaunch: Boolean,
        checkSettings: Boolean = true,
        requestPermissions: Boolean = false,
    ) {
        val activity = activity ?: return

        val hasPermissions = PermissionHelper.hasPermissions(
            context = activity.applicationContext,
            permissions = PermissionHelper.LOCATION_PERMISSIONS
        )
        if (hasPermissions) {
            // Map may not be ready yet; the my-location layer is then enabled on a later call once
            // the map exists.
            googleMap?.let { map ->
                if (!map.isMyLocationEnabled) map.isMyLocationEnabled = true
            }

            moveToLocation()

            // With checkSettings false only the camera move happens, no location updates or
            // settings prompts.
            if (!checkSettings) return
            // GPS on: start updates. GPS off: prompt for settings when the caller asked
            // explicitly, otherwise at most once per fragment instance via isLocationRequested.
            if (locationHelper?.isGpsProviderEnabled == true) {
                locationHelper?.requestLocationUpdates()
            } else if (requestPermissions) {
                locationHelper?.checkLocationSettings(activity)
            } else if (!isLocationRequested) {
                isLocationRequested = true
                locationHelper?.checkLocationSettings(activity)
            }
        } else if (initialScreenLaunch) {
            if (requestPermissions) {
                requestLocationPermissions()
            } else if (appPreferences.showLocationPermissionsDialog && !isPermissionDialogShown) {
                isPermissionDialogShown = true

                showDialog(
                    context = requireContext(),
                    title = getString(R.string.establishments_location_permissions_alert_title),
                    layoutId = R.layout.md_alert_checkable,
                    cancelable = false,
                    canceledOnTouchOutside = false,
                    textActionNegative = getString(R.string.establishments_location_permissions_action_negative),
                    listenerActionNegative = { dialog ->
                        dontShowDialogAgain(dialog.view)
                        requestLocationPermissions()
                    },
                    textActionPositive = getString(R.string.establishments_location_permissions_action_positive),
                    listenerActionPositive = { dialog ->
                        dontShowDialogAgain(dialog.view)
                        requestLocationPermissions()
                    }
                ).also { dialog ->
                    MaterialDialogsR.layout.K(dialog) { dismissedDialog -> dontShowDialogAgain(dismissedDialog.view) }
                }
            }
        }
    }

    private fun moveToLocation() {
        val activity = activity ?: return

        // Arms the pending move before the assignment, so the observer moves the camera to the
        // fetched location exactly once.
        lifecycleScope.launch {
            isPendingCameraMove = true
            lastKnownLocation = locationHelper?.getLastLocation(activity)
        }
    }

    private fun requestLocationPermissions() {
        URLWhitelist.l2(this) {
            // Request code 157 must match the check in onRequestPermissionsResult.
            requestPermissions(PermissionHelper.LOCATION_PERMISSIONS, 157)
        }
    }

    private fun dontShowDialogAgain(view: View) {
        if (view.findViewById<MaterialCheckBox>(R.id.check_box)?.isChecked == true) {
            appPreferences.showLocationPermissionsDialog = false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Proceeds only when every location permission was granted; a denial leaves the screen
        // without location.
        if (requestCode == 157
            && PermissionHelper.arePermissionsGranted(permissions, grantResults, PermissionHelper.LOCATION_PERMISSIONS)
        ) {
            // initialScreenLaunch false keeps this from reopening the dialog or re-requesting
            // permissions.
            checkLocationAndUpdate(initialScreenLaunch = false)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so permission or settings changes made outside the app are picked
        // up on return.
        checkLocationAndUpdate(initialScreenLaunch = true)
    }

    override fun onPause() {
        // Updates are stopped while paused and restarted by the check in onResume.
        locationHelper?.removeLocationUpdates()
        super.onPause()
    }

    override fun onDestroyView() {
        // The helper is created in onCreate, so after a view is destroyed and recreated without a
        // new onCreate, all helper calls become no-ops.
        locationHelper = null
        pendingCameraMove = true
        super.onDestroyView()
    }
}
