package app.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.core.content.getSystemService
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.auth.core.MenuItemConfig
import app.extensions.onClickDebounce
import app.extensions.secondsToMillis
import app.viewmodel.ObservableViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Data-binding fragment whose binding and view model are held under their base types (the screen
 * casts them): the view model comes from [obtainViewModel], and the click, network and toolbar
 * helpers its screens call are members here.
 */
abstract class BaseDataBindingFragment :
    app.ui.fragment.BaseDataBindingFragment<ViewDataBinding, ObservableViewModel>() {

    /** The screen's view model for [binding]; screens override this or [createViewModel]. */
    open fun obtainViewModel(savedInstanceState: Bundle?, binding: ViewDataBinding): ObservableViewModel =
        throw UnsupportedOperationException("obtainViewModel")

    override fun createViewModel(savedInstanceState: Bundle?, binding: ViewDataBinding): ObservableViewModel =
        obtainViewModel(savedInstanceState, binding)

    /** [seconds] as the minimal time between two accepted clicks. */
    protected fun throttleInterval(seconds: Int): Long = secondsToMillis(seconds)

    /**
     * Runs [block] in [lifecycleScope] on a click, ignoring clicks closer than [throttleInterval] ms
     * to the last accepted one; with [shouldFilter] the view is disabled until enabled again.
     */
    protected fun View.clicks(
        throttleInterval: Long = 0L,
        shouldFilter: Boolean = false,
        lifecycleScope: CoroutineScope,
        block: suspend () -> Unit
    ) = onClickDebounce(throttleInterval, 0L, shouldFilter, lifecycleScope, block)

    protected fun View.enable(enabled: Boolean) {
        isEnabled = enabled
    }

    protected fun connectivityManager(): ConnectivityManager? =
        requireContext().getSystemService<ConnectivityManager>()

    /** Whether [connectivityManager] reports an active network that is connected or connecting. */
    @Suppress("DEPRECATION")
    protected fun luckeyCheckInetConnection(connectivityManager: ConnectivityManager?): Boolean =
        connectivityManager?.activeNetworkInfo?.isConnectedOrConnecting == true

    /** The back stack entry of the screen now shown. */
    protected fun currentDestination(): NavBackStackEntry? = findNavController().currentBackStackEntry

    /** The label the navigation graph gives the entry's destination (the toolbar title). */
    protected fun NavBackStackEntry.destinationTitle(): String? = destination.label?.toString()

    protected fun MenuItemConfig.Builder.icon(init: () -> Int) = setIconRes(init)
}
