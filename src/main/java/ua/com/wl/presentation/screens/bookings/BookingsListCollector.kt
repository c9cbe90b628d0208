/*
 * Refreshes the fragment's bookings adapter and suspends until refreshAndAwait returns.
 */
package ua.com.wl.presentation.screens.bookings

import app.extensions.refreshAndAwait

internal class BookingsListCollector(private val fragment: BookingsFragment) {
    suspend fun collect() {
        fragment.adapter.refreshAndAwait()
    }
}
