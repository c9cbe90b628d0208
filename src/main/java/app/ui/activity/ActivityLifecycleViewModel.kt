package app.ui.activity

import android.os.Bundle

/**
 * A view model that follows the lifecycle of the activity showing it.
 */
interface ActivityLifecycleViewModel {
    fun onCreate(savedInstanceState: Bundle?)

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()
}
