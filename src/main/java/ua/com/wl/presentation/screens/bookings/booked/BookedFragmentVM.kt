/*
 * Supplies the booked screen's booking, both as a live stream observed through the repository and
 * as a one-off fetch, keyed by the id passed in the screen's arguments.
 */
package ua.com.wl.presentation.screens.bookings.booked

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ua.com.wl.archetype.mvvm.view.fragment.dialog.StatelessDialogFragmentViewModel
import app.data.repository.PagingRepository

class BookedFragmentVM(
    extras: Bundle,
    application: Application,
    val bookingInteractor: PagingRepository
) : StatelessDialogFragmentViewModel(application) {

    /**
     * Bundle.getInt yields 0 when the key is missing.
     */
    val bookingId = extras.getInt("table_reservation_id")
    /**
     * Collection runs in viewModelScope, so it stops once the view model is cleared.
     */
    val booking = bookingInteractor.observeItem(bookingId).asLiveData(viewModelScope.coroutineContext)

    /**
     * Returns null on failure; onShareClick then shares nothing.
     */
    suspend fun fetchBooking() = bookingInteractor.fetchBooking(bookingId).getOrNull()

}
