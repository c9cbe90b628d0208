/*
 * Reacts to a chosen reservation time by updating the booking parameters in the view model, then
 * navigating to the booking screen once that update finishes. The shared loadJob field always
 * holds the latest request.
 */
package ua.com.wl.presentation.screens.home

import app.extensions.navController
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.extensions.runWhenActive
import io.uployal.barleyandhops.R
import kotlinx.coroutines.launch

class ReservationTimeClickHandler(
    val owner: HomeFragment
)
    : Function1<String, Unit> {
    override fun invoke(param: String) {
        // Cancelling the previous job first means only the most recently chosen time can lead to
        // navigation.
        owner.loadJob?.cancel()
        owner.loadJob = owner.lifecycleScope.launch {
            owner.viewModel?.updateBookingParams(param)
        }
        // Skipped on cancellation, so a superseded request does not trigger navigation to the
        // booking screen.
        owner.loadJob?.invokeOnCompletion {
            // A non-null cause means the job was cancelled or failed.
            if (it != null) return@invokeOnCompletion
            owner.runWhenActive {
                owner.navController(R.id.homeFragment)
                    ?.navigate(R.id.book, Bundle())
            }
        }
    }
}
