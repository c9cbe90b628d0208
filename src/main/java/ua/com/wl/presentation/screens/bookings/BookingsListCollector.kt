package ua.com.wl.presentation.screens.bookings

import com.google.firebase.perf.util.URLWhitelist

internal class BookingsListCollector(private val fragment: BookingsFragment) {
    suspend fun collect() {
        URLWhitelist.K3(fragment.adapter)
    }
}
