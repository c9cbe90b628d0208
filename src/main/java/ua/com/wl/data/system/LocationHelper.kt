/*
 * Delivers device locations to the onLocation callback, either through the fused client when
 * isGooglePlayServicesAvailable passes or through LocationManager otherwise; the choice is fixed
 * once in init. As a lifecycle observer it starts updates on ON_RESUME and stops them on ON_PAUSE,
 * and both steps run only while the context is alive and location permissions are held. In
 * LocationManager mode it chooses a provider in the order gps, network, passive, then the best
 * enabled one. It switches when the current provider is disabled or a higher-ranked one is
 * enabled. If no provider exists, it reports the better of the last known GPS and network fixes.
 */
package ua.com.wl.data.system

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

import app.service.LocationSettings
import app.service.ResolutionListener
import app.model.PermissionHelper.LOCATION_PERMISSIONS
import app.model.PermissionHelper.hasPermissions

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class LocationHelper(
    appContext: Context,
    private val settings: LocationSettings = LocationSettings(false, false),
    private val activityProvider: (() -> Activity?)? = null,
    private val onLocation: ((Location) -> Unit)? = null
) : LifecycleObserver, LocationListener {

    /**
     * Held weakly so this helper does not keep the context alive; once the context is collected,
     * both update methods do nothing.
     */
    private val contextRef: WeakReference<Context> = WeakReference(appContext)
    /**
     * Name of the provider last registered with LocationManager; the provider callbacks compare
     * against it to decide whether to switch.
     */
    private var lastProvider: String? = null
    /**
     * One request shared by the settings check and the fused updates, so the check covers the same
     * accuracy being requested: high accuracy, every 10 s, at most every 5 s.
     */
    private val locationRequest: Lazy<LocationRequest> = lazy {
        LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = TimeUnit.SECONDS.toMillis(10)
            fastestInterval = TimeUnit.SECONDS.toMillis(5)
        }
    }

    /**
     * Lazy so that the same callback instance is passed when registering and when removing fused
     * updates; a new instance could not be removed.
     */
    private val locationCallback = lazy {
        object : LocationCallback() {

            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let { location ->
                    this@LocationHelper.onLocation?.invoke(location)
                }
            }
        }
    }

    private var useLocationManager: Boolean = true
    private var locationManager: LocationManager? = null
    private var fusedClient: FusedLocationProviderClient? = null

    init {
        useLocationManager = true
        with(appContext) {
            // The system service is looked up before the Activity check, so it is read even when
            // construction then throws.
            locationManager = ContextCompat.getSystemService(this, LocationManager::class.java)
            if (this is Activity) {
                throw IllegalArgumentException("To avoid possible memory leaks application " +
                        "context instead of activity context is required.")
            } else if (isGooglePlayServicesAvailable(this)) {
                useLocationManager = false
                fusedClient = LocationServices.getFusedLocationProviderClient(this)
            } else {
                // Device doesn't have Google Play Services.
                useLocationManager = true
            }
        }
    }

    /**
     * Without Play Services, opens the system location settings screen instead. Otherwise it
     * builds a settings check from the shared request, with setAlwaysShow(true), and hands the
     * result to ResolutionListener.
     */
    fun checkLocationSettings(activity: Activity) {
        val applicationContext = activity.applicationContext
        if (!isGooglePlayServicesAvailable(applicationContext)) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            activity.startActivity(intent)
            return
        }

        val client = LocationServices.getSettingsClient(activity)
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest.value)
            .setAlwaysShow(true)
            .build()
        client.checkLocationSettings(request)
            .addOnCompleteListener(ResolutionListener(activity))
    }

    override fun onLocationChanged(location: Location) {
        onLocation?.invoke(location)
    }

    override fun onProviderDisabled(provider: String) {
        // Provider callbacks matter only in LocationManager mode; the fused client manages its own
        // sources.
        if (!useLocationManager) return

        // Losing the active provider unregisters it and selects again from scratch; disabling any
        // other provider changes nothing.
        if (provider == lastProvider) {
            removeLocationUpdates()
            selectProvider(null)
        }
    }

    override fun onProviderEnabled(provider: String) {
        if (!useLocationManager) return

        // Ranks are gps 3, network 2, passive 1, and any other provider 0. Example: active
        // "network" (2) and newly enabled "gps" (3) gives 2 < 3, so it switches. With no active
        // provider the result is false, and nothing changes.
        val providerMatch = lastProvider?.let { lastProvider ->
            with(mapOf(
                "gps" to 3,
                "network" to 2,
                "passive" to 1
            )) {
                val lastPriority = this[lastProvider] ?: 0
                val newPriority = this[provider] ?: 0
                lastPriority < newPriority
            }
        } ?: false

        if (providerMatch) {
            removeLocationUpdates()
            selectProvider(provider)
        }
    }

    @SuppressLint("MissingPermission")
    fun selectProvider(provider: String?) {
        // A null argument means choose automatically. When nothing is usable, this branch reports
        // a last known fix itself and yields null, so no updates are registered.
        val provider = provider ?: when {
            isGpsProviderEnabled -> LocationManager.GPS_PROVIDER
            isProviderEnabled(locationManager, LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            isProviderEnabled(locationManager, LocationManager.PASSIVE_PROVIDER) -> LocationManager.PASSIVE_PROVIDER
            else -> locationManager?.getBestProvider(Criteria(), true)?.let { provider ->
                provider
            } ?: run {
                // No usable provider: report the better of the last known GPS and network fixes.
                val gpsLocation = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                val netLocation = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                val location = if (gpsLocation != null && netLocation != null) {
                    val timeDelta = gpsLocation.time - netLocation.time
                    // Within 2 seconds counts as the same time. Example: GPS time 10000 ms and
                    // network time 7000 ms give a delta of 3000, which is more than 2000, so the
                    // GPS fix wins outright.
                    val isSignificantlyNewer = timeDelta > TimeUnit.SECONDS.toMillis(2)
                    val isSignificantlyOlder = timeDelta < -TimeUnit.SECONDS.toMillis(2)
                    val isNewer = timeDelta > 0L
                    when {
                        isSignificantlyNewer -> gpsLocation
                        isSignificantlyOlder -> netLocation

                        else -> {
                            // Accuracy is a radius in metres, so a smaller value is better.
                            // Example: GPS 15 and network 40 give -25, so the GPS fix is more
                            // accurate and is chosen. The float difference is truncated toward
                            // zero before comparing.
                            val accuracyDelta = (gpsLocation.accuracy - netLocation.accuracy).toInt()
                            val isLessAccurate = accuracyDelta > 0
                            val isMoreAccurate = accuracyDelta < 0
                            val isSignificantlyLessAccurate = accuracyDelta > 200
                            val isFromSameProvider = gpsLocation.provider == netLocation.provider
                            when {
                                isMoreAccurate -> gpsLocation
                                isNewer && !isLessAccurate -> gpsLocation
                                isNewer && !isSignificantlyLessAccurate && isFromSameProvider -> gpsLocation
                                else -> netLocation
                            }
                        }
                    }
                } else null

                // Only one fix, or none, is reported here; if just one of the two last known fixes
                // exists, location is null and nothing is reported.
                location?.let { onLocation?.invoke(it) }
                null
            }
        }

        if (provider != null) {
            lastProvider = provider
            // Updates arrive at most every 10 s and after at least 10 m of movement, through
            // onLocationChanged, because this helper is the listener.
            locationManager?.requestLocationUpdates(provider, TimeUnit.SECONDS.toMillis(10),
                10f, this)
        }
    }

    @SuppressLint("MissingPermission")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun removeLocationUpdates() {
        contextRef.get()?.apply {
            if (hasPermissions(this, LOCATION_PERMISSIONS)) {
                if (useLocationManager) {
                    // The explicit label is needed because inside apply, this is the Context, not
                    // the listener that was registered.
                    locationManager?.removeUpdates(this@LocationHelper)
                } else {
                    fusedClient?.removeLocationUpdates(locationCallback.value)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun requestLocationUpdates() {
        contextRef.get()?.apply {
            if (hasPermissions(this, LOCATION_PERMISSIONS)) {
                // Clears any existing registration first, so repeated resumes do not stack
                // duplicate listeners or callbacks.
                removeLocationUpdates()

                if (settings.isGpsRequired) {
                    val isGpsEnabled = isGpsProviderEnabled
                    if (!isGpsEnabled) {
                        if (settings.canRequestGps) {
                            // When GPS is required but off, updates are never started. If
                            // settings.canRequestGps is set and an activity is available, the
                            // settings check is launched; otherwise it returns silently.
                            activityProvider?.invoke()?.let { activity ->
                                checkLocationSettings(activity)
                            }
                        }
                        return
                    }
                }

                if (useLocationManager) {
                    selectProvider(null)
                } else {
                    // Fused results are delivered on the main looper, so onLocation runs on the
                    // main thread.
                    fusedClient?.requestLocationUpdates(locationRequest.value, locationCallback.value,
                        Looper.getMainLooper())
                }
            }
        }
    }

    val isGpsProviderEnabled: Boolean
        get() = isGpsEnabled(locationManager)
}
