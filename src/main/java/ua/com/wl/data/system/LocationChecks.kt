package ua.com.wl.data.system

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/** True when Google Play services can serve the fused location client. */
fun isGooglePlayServicesAvailable(context: Context): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

/** A missing location manager counts as a disabled provider. */
fun isProviderEnabled(manager: LocationManager?, provider: String): Boolean =
    manager?.isProviderEnabled(provider) ?: false

fun isGpsEnabled(manager: LocationManager?): Boolean = isProviderEnabled(manager, LocationManager.GPS_PROVIDER)
