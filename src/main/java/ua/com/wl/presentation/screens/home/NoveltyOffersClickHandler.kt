package ua.com.wl.presentation.screens.home

import app.extensions.navController
import android.os.Bundle
import android.view.View
import io.uployal.barleyandhops.R

/**
 * Click handler for the home screen; the clicked view is ignored. Navigation is skipped silently
 * when q1 returns null.
 */
class NoveltyOffersClickHandler (private val fragment: HomeFragment): suspend (View) -> Unit {
    override suspend fun invoke(it: View) {
        // opens the novelty offers screen from the home destination
        (fragment.navController(R.id.homeFragment))?.navigate(R.id.noveltyOffers, Bundle())
    }
}
