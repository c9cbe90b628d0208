package app.ui.fragment

import androidx.lifecycle.LifecycleObserver

/**
 * A view model that follows the lifecycle of the fragment showing it; BaseDataBindingFragment
 * forwards each callback and registers it on the fragment's lifecycle (its lifecycle-event methods).
 */
interface FragmentLifecycleViewModel : LifecycleObserver {
    fun onCreate()

    fun onViewCreated()

    fun onStart()

    /** Loads the screen's data; BaseDataBindingFragment calls it on every start. */
    fun loadData() {}

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroyView()

    fun onDestroy()
}
