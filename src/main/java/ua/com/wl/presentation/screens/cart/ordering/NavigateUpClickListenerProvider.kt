/*
 * Supplies a click listener for the ordering screen that calls k on the fragment's navigation
 * controller.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.view.View

import androidx.navigation.fragment.findNavController

class NavigateUpClickListenerProvider(private val fragment: OrderingFragment) : () -> View.OnClickListener {
    override fun invoke(): View.OnClickListener = View.OnClickListener {
        // The controller is looked up on each click, not when the listener is created.
        val navController = fragment.findNavController()
        navController.k()
    }
}
