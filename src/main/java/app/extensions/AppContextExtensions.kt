@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/** The application context of a view model. */
fun AndroidViewModel.getAppContext(): Context = getApplication<Application>()

/** The app's version name, as the package manager reports it. */
val Context.appVersion: String
    get() = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
