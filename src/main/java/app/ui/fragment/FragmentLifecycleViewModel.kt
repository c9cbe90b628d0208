package app.ui.fragment

/**
 * A view model that follows the lifecycle of the fragment showing it; BaseDataBindingFragment
 * forwards each callback.
 */
interface FragmentLifecycleViewModel {
    fun onCreate()

    fun onViewCreated()

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroyView()

    fun onDestroy()
}
