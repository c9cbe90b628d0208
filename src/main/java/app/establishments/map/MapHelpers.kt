package app.establishments.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import ua.com.wl.data.system.LocationHelper
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng

/** Whether the map is there to move the camera on (set once onMapReady has run). */
fun isMapReady(map: GoogleMap?): Boolean = map != null

fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)

/** The map's largest zoom level; the camera is moved to a few levels below it. */
fun maxZoomOf(map: GoogleMap?): Float = map?.maxZoomLevel ?: 0f

/** A marker icon drawn from the drawable [drawableId] at its own size. */
fun markerIconOf(context: Context, @DrawableRes drawableId: Int): BitmapDescriptor {
    val drawable = ContextCompat.getDrawable(context, drawableId)!!
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
    )
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/** The newest last known fix of the enabled providers (called only with the location permission). */
@SuppressLint("MissingPermission")
fun LocationHelper.getLastLocation(activity: Activity): Location? {
    val manager = ContextCompat.getSystemService(activity, LocationManager::class.java) ?: return null
    return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
}
