@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

/** Whether the device has an active network that is connected or connecting. */
fun isNetworkAvailable(context: Context): Boolean =
    ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        ?.activeNetworkInfo?.isConnectedOrConnecting == true
