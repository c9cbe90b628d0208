/*
 * Extension handlers for the booked-booking screen's click events: sharing fetches the booking
 * through the fragment's view model in a coroutine tied to the fragment lifecycle, then formats
 * its details into a shareable text.
 */
package ua.com.wl.presentation.screens.bookings.booked

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.firebase.perf.util.URLWhitelist
import io.uployal.barleyandhops.R
import kotlinx.coroutines.launch
import ua.com.wl.core.shareText

fun BookedFragment.onShareClick(view: View) {
    lifecycleScope.launch {
        // Stops quietly, with nothing shared, when the view model is absent or the fetch yields
        // null.
        val booking = viewModel?.fetchBooking() ?: return@launch

        // Positional arguments must match the placeholder order in the sharing payload string.
        shareText(
            requireActivity(),
            getString(R.string.booking_action_share),
            getString(
                R.string.booking_sharing_payload,
                booking.shop?.name,
                booking.dateTimeFrom,
                booking.guestsCount,
                URLWhitelist.V4(booking.isSingleTable, requireContext()),
                booking.shop?.address
            )
        )
    }
}

fun BookedFragment.onOfferStatsClick(view: View) {
    URLWhitelist.w1(this)
}
