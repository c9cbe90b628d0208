/*
 * Shows shops on a Google map and keeps the camera and the my-location layer in step with the
 * device's location permission and settings. The map arrives asynchronously through onMapReady,
 * which builds the marker icons, styles the map, attaches the marker and map click callbacks and
 * starts observing the view model's shops. Locations from LocationHelper or a last-location lookup
 * flow into lastKnownLocation, whose observer moves the camera once each time moveToLocation arms
 * isPendingCameraMove. checkLocationAndUpdate runs on resume, when the map is ready and after a
 * permission grant, and chooses between enabling the location layer, requesting updates, prompting
 * for location settings and asking for permission.
 */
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
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import app.ui.fragment.BaseDataBindingFragment
import app.service.LocationSettings
import app.prefs.AppPreferences
import ua.com.wl.data.system.LocationHelper
import app.perf.monitor.PerfMonitored
import app.ui.binding.MapFragmentBinding
import app.extensions.showDialog
import app.model.PermissionHelper
import app.extensions.getNavigationResultLiveData
import app.extensions.runWhenActive
import app.extensions.secondsToMillis
import com.afollestad.materialdialogs.callbacks.onDismiss
import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM
import ua.com.wl.presentation.screens.establishments.map.onCenterOnLocationClick
import ua.com.wl.presentation.screens.establishments.map.onFilterClick
import ua.com.wl.presentation.screens.establishments.map.onShopClick
import ua.com.wl.presentation.screens.establishments.map.setLocationPermissionDialogTexts

@PerfMonitored
class MapFragment : BaseDataBindingFragment<MapFragmentBinding, MapFragmentVM>(), OnMapReadyCallback {

    /**
     * Must be assigned before createViewModel runs, or reading this lateinit property throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var appPreferences: AppPreferences
    private var locationHelper: LocationHelper? = null

    private lateinit var mapFragment: SupportMapFragment
    internal var googleMap: GoogleMap? = null

    internal lateinit var markerIconDefault: BitmapDescriptor
    private lateinit var markerIconHighlighted: BitmapDescriptor

    /**
     * Markers whose tags are compared with selectedMarkerId to find the one to highlight.
     */
    internal val markers = mutableListOf<Marker>()

    /**
     * Makes the automatic location-settings prompt run at most once per fragment instance.
     */
    private var isLocationRequested = false
    /**
     * Makes the permission explanation dialog show at most once per fragment instance, on top of
     * the stored preference.
     */
    private var isPermissionDialogShown = false
    internal var isPendingCameraMove = false

    @JvmField internal var selectedMarkerId: Int? = null

    internal var pendingCameraUpdate: Pair<LatLng, Float>? = null

    internal var isFirstLocationPending = false

    private var pendingCameraMove: Boolean = true

    // Moves the camera to a new location only while a camera move is pending
    internal var lastKnownLocation: Location? by Delegates.observable<Location?>(null) { _, _, location ->
        if (!isPendingCameraMove) return@observable

        // The finally block clears the flag even when the location is null or the map is not
        // ready, so a failed attempt never leaves a stale move that would fire on a later,
        // unrelated update.
        try {
            if (location == null || !isMapReady(googleMap)) return@observable

            val latLng = location.toLatLng()
            // For example, if maxZoomOf returns 21, the camera moves to zoom 16.
            val zoom = maxZoomOf(googleMap) - 5f
            moveCamera(latLng, zoom)
        } finally {
            isPendingCameraMove = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val applicationContext = requireContext().applicationContext
        val locationSettings = LocationSettings(
            true,
            false
        )

        locationHelper = LocationHelper(
            appContext = applicationContext,
            settings = locationSettings,
            onLocation = { location: Location? ->
                run {
                    // Only the first location is stored, so later updates from the helper don't
                    // move the camera again.
                    if (lastKnownLocation == null) {
                        lastKnownLocation = location
                    }
                }
            }
        )
    }

    override fun createViewModel(savedInstanceState: Bundle?, binding: MapFragmentBinding): MapFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(MapFragmentVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_map

    override fun getViewModelId(): Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map loads asynchronously, and all map setup waits for onMapReady.
        mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Each of these three views ignores repeated taps within one second.
        binding?.locateButton?.let { button ->
            button.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope) { onCenterOnLocationClick(button) }
        }
        binding?.zoomButton?.let { button ->
            button.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope) { onFilterClick(button) }
        }
        binding?.infoCard?.let { card ->
            card.onClickDebounce(secondsToMillis(1), 0L, false, lifecycleScope) { onShopClick(card) }
        }

        // A city id returned from another screen through the navigation result is handled by
        // MapCityObserver.
        getNavigationResultLiveData<Int?>("city_id")?.observe(viewLifecycleOwner, MapCityObserver(this))
    }

    override fun onMapReady(map: GoogleMap) {
        // The identity check keeps icon creation, styling and listener setup to once per map
        // instance.
        if (googleMap !== map) {
            googleMap = map
            // Marker icons need the maps library initialised, which a ready map guarantees.
            markerIconDefault = markerIconOf(requireContext(), R.drawable.ic_map_marker_default)
            markerIconHighlighted = markerIconOf(requireContext(), R.drawable.ic_map_marker_highlighted)
            context?.let { context ->
                val mapStyle = try {
                    MapStyleOptions.loadRawResourceStyle(context, R.raw.google_map_style)
                } catch (ex: Exception) {
                    // A style that fails to load leaves the default map look instead of crashing.
                    null
                }
                mapStyle?.let { map.setMapStyle(it) }
            }
            map.uiSettings.isMyLocationButtonEnabled = false
            map.uiSettings.isZoomControlsEnabled = false
            map.uiSettings.isCompassEnabled = false
            map.uiSettings.isMapToolbarEnabled = true

            map.setOnMarkerClickListener(MapMarkerCallback(this@MapFragment))
            map.setOnMapClickListener(MapEventCallback(this@MapFragment))
            // checkSettings is false here, so this only enables the location layer and moves the
            // camera; it doesn't touch location updates or settings.
            checkLocationAndUpdate(initialScreenLaunch = false, checkSettings = false)
        }
        // The shops' markers take the icons made above.
        viewModel?.shops?.observe(viewLifecycleOwner, MapShopsObserver(this))
    }

    /**
     * Swaps the icon of the marker tagged with selectedMarkerId, and does nothing if no marker
     * carries that tag.
     */
    fun setMarkerHighlighted(isHighlighted: Boolean) {
        markers
            .firstOrNull { it.tag == selectedMarkerId }
            ?.let { marker ->
                val icon = if (isHighlighted) markerIconHighlighted else markerIconDefault
                marker.setIcon(icon)
            }
    }

    fun clearSelectedMarker() {
        // The icon is reset before the id is cleared, because afterwards the lookup can no longer
        // find the old marker.
        setMarkerHighlighted(isHighlighted = false)
        selectedMarkerId = null
    }

    fun moveCamera(latLng: LatLng, zoom: Float) {
        val googleMap = googleMap ?: return

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
        // Jumps without animation, and returns silently if the map isn't ready yet.
        googleMap.moveCamera(cameraUpdate)
    }

    @SuppressLint("MissingPermission")
    internal fun checkLocationAndUpdate(
        initialScreenLaunch: Boolean,
        checkSettings: Boolean = true,
        requestPermissions: Boolean = false,
    ) {
        val activity = activity ?: return

        val hasPermissions = PermissionHelper.hasPermissions(
            activity.applicationContext,
            PermissionHelper.LOCATION_PERMISSIONS
        )
        // With permission granted, the camera is always moved; the settings steps below run only
        // when checkSettings is true.
        if (hasPermissions) {
            googleMap?.let { map ->
                if (!map.isMyLocationEnabled) map.isMyLocationEnabled = true
            }

            moveToLocation()

            if (!checkSettings) return
            // With GPS on, live updates start; otherwise the settings prompt runs on every
            // explicit request, but at most once per instance when automatic.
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
                    windowContext = requireContext(),
                    title = getString(R.string.establishments_location_permissions_alert_title),
                    layoutRes = R.layout.md_alert_checkable,
                    cancelable = false,
                    cancelOnTouchOutside = false,
                    negativeButtonText = getString(R.string.establishments_location_permissions_action_negative),
                    negativeButtonAction = { dialog ->
                        dontShowDialogAgain(dialog.view)
                        requestLocationPermissions()
                    },
                    positiveButtonText = getString(R.string.establishments_location_permissions_action_positive),
                    positiveButtonAction = { dialog ->
                        dontShowDialogAgain(dialog.view)
                        requestLocationPermissions()
                    }
                ).also { dialog ->
                    setLocationPermissionDialogTexts(dialog)
                    // Dismissing the dialog also stores the "don't ask again" choice, so the
                    // checkbox is honoured whichever way it closes.
                    dialog.onDismiss { dismissedDialog -> dontShowDialogAgain(dismissedDialog.view) }
                }
            }
        }
    }

    private fun moveToLocation() {
        val activity = activity ?: return

        lifecycleScope.launch {
            // The flag is set just before the assignment so the lastKnownLocation observer
            // performs the move.
            isPendingCameraMove = true
            lastKnownLocation = locationHelper?.getLastLocation(activity)
        }
    }

    private fun requestLocationPermissions() {
        runWhenActive {
            // 157 is the request code that onRequestPermissionsResult checks for.
            requestPermissions(PermissionHelper.LOCATION_PERMISSIONS, 157)
        }
    }

    internal fun dontShowDialogAgain(view: View) {
        // The preference is switched off only when the dialog's checkbox is ticked.
        if (view.findViewById<MaterialCheckBox>(R.id.check_box)?.isChecked == true) {
            appPreferences.showLocationPermissionsDialog = false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        if (requestCode == 157
            && PermissionHelper.arePermissionsGranted(permissions, grantResults, PermissionHelper.LOCATION_PERMISSIONS)
        ) {
            // checkSettings defaults to true here, so a fresh grant also checks settings or starts
            // updates.
            checkLocationAndUpdate(initialScreenLaunch = false)
        }
    }

    override fun onResume() {
        super.onResume()

        checkLocationAndUpdate(initialScreenLaunch = true)
    }

    override fun onPause() {
        // Updates stop while the screen is paused; onResume calls checkLocationAndUpdate, which
        // requests them again when GPS is on.
        locationHelper?.removeLocationUpdates()
        super.onPause()
    }

    override fun onDestroyView() {
        pendingCameraMove = true
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The helper is created in onCreate, so it is released here rather than with the view.
        locationHelper = null
        super.onDestroy()
    }
}
