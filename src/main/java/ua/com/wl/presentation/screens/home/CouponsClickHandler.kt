/*
 * Suspending click handler for coupons; if navController returns null for the home destination,
 * the safe call skips navigate and the click does nothing.
 */
package ua.com.wl.presentation.screens.home

import app.extensions.navController
import android.os.Bundle
import android.view.View
import io.uployal.barleyandhops.R

class CouponsClickHandler (private val fragment: HomeFragment): suspend (View) -> Unit {
    override suspend fun invoke(it: View) {
        // opens the coupons screen from the home destination
        (fragment.navController(R.id.homeFragment))?.navigate(R.id.coupons, Bundle())
    }
}
