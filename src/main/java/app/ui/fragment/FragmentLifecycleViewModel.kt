package app.ui.fragment

import androidx.lifecycle.LifecycleObserver

/**
 * A view model that follows the lifecycle of the fragment showing it; BaseDataBindingFragment
 * forwards each callback and observes it with the fragment's lifecycle (its @OnLifecycleEvent methods).
 */
interface FragmentLifecycleViewModel : LifecycleObserver {
    fun onCreate()

    fun onViewCreated()

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroyView()

    fun onDestroy()
}
