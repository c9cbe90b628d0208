/*
 * Forwards a click on one booking row to the adapter's onBookingClick callback; does nothing when
 * no callback is set.
 */
package ua.com.wl.presentation.screens.bookings

import android.view.View
import app.booking.Booking
import app.bookings.listeners.BookingsAdapter

internal class BookingClickHandler(
    private val adapter: BookingsAdapter,
    private val item: Booking
) {
    suspend fun onClick(view: View) {
        adapter.onBookingClick?.invoke(item)
    }
}
