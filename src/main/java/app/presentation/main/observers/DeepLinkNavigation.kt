@file:JvmName("DeepLinkNavigation")

package app.presentation.main.observers

import android.os.Bundle
import androidx.navigation.NavController
import io.uployal.barleyandhops.R

/**
 * Opens the destinations (or follows the actions) one after another, handing each the push's
 * extras, so Back leads from the item to its list.
 */
fun NavController.navigateSequence(destinations: List<Int>, extras: Bundle? = null) {
    destinations.forEach { navigate(it, extras) }
}

/**
 * Opens the screen that holds sign-out (the "other" tab); a graph without it is left as it is.
 */
fun NavController.tryNavigateToSignOut() {
    if (graph.findNode(R.id.otherFragment) != null) navigate(R.id.otherFragment)
}
