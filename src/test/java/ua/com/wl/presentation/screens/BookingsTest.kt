/*
 * Tests the booking view models directly on a SignedInStand, with no screens: the form model books
 * a table at shop 10, the list model shows the booking, and the details model cancels it. Order
 * matters: the form must show its first values before events are sent, and the details model must
 * finish its load before a reject is set. A separate check maps the form's BookingParams to the
 * BookingRequest that is sent.
 */
package ua.com.wl.presentation.screens

import android.app.Application
import android.os.Bundle
import app.api.booking.BookingRequest
import app.booking2.BookingParams
import app.bookings.book.BookFormEvent
import app.bookings.book.BookResult
import app.bookings.booking.BookingAction
import app.common.state.ViewState
import app.common.state.StateEvent
import org.junit.After
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.embedded.shop.toBookingRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.presentation.screens.bookings.BookingsFragmentVM
import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM
import ua.com.wl.presentation.screens.bookings.booking.BookingFragmentVM

/** A table is booked from the form's values, listed in my bookings, and cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingsTest {
    /**
     * One stand per test instance, closed after each test.
     */
    private val stand = SignedInStand()

    @After
    fun tearDown() = stand.close()

    /** The booking form of shop 10, once it shows its first values. */
    private fun openForm(): BookFragmentVM {
        // Shop 10 must be picked before the form model reads the current shop.
        stand.pickShop10()
        val form = BookFragmentVM(stand.context, stand.shops, stand.bookings, Configurator(stand.context))
        // Event collection starts before any event is sent to uiEvents.
        form.collectUiEvents()
        // The guest count "1" means the form has received its first values.
        stand.waitFor { form.shopData.value?.status?.guestsCount == "1" }
        return form
    }

    @Test
    fun tableIsBookedListedAndCancelled() {
        val form = openForm()
        val formValues = { form.shopData.value?.status }
        // trySend does not suspend, and its result is not checked; the waits below confirm each
        // event took effect.
        form.uiEvents.trySend(BookFormEvent.DateTimeFromSelected("2099-12-20", "18:00"))
        stand.waitFor { formValues()?.timeFrom == "18:00" }
        form.uiEvents.trySend(BookFormEvent.GuestsCountChanged("3"))
        stand.waitFor { formValues()?.guestsCount == "3" }
        form.uiEvents.trySend(BookFormEvent.ConfirmEvent.INSTANCE)
        stand.waitFor { form.bookingState.value is ViewState.Success }
        // A Success from the form carries a CreatedResult, whose bookingId is matched below.
        val id = ((form.bookingState.value as ViewState.Success).data as BookResult.CreatedResult).bookingId

        // rows waits for a non-empty list, and single() fails unless exactly one booking is
        // listed.
        val listed = stand.rows(BookingsFragmentVM(stand.context, stand.bookings).bookings) { it.isNotEmpty() }.single()
        assertEquals(listOf(id, 3, "2099-12-20 18:00", "OPENED"), listOf(listed.bookingId, listed.guestsCount, listed.dateTimeFrom, listed.status))

        // The details model gets the id through the same argument key the booking screen opens
        // with.
        val details = BookingFragmentVM(Bundle().apply { putInt("table_reservation_id", id) }, stand.context, stand.bookings)
        // Empty observers keep both LiveData values active, so their loads run without a screen.
        details.uiState.observeForever { }
        details.booking.observeForever { }
        // The load clears its event after Success: a reject sent before that would be overwritten.
        stand.waitFor { details.uiState.value is ViewState.Success && details.uiStateFlow.value is StateEvent.Dismiss }
        // The reject is set directly as the next action on uiStateFlow.
        details.uiStateFlow.value = BookingAction.Reject.INSTANCE
        stand.waitFor { details.booking.value?.status == "REJECTED_BY_CONSUMER" }
    }

    @Test
    fun twoQuickFormChangesAreBothKept() {
        // Opens the form as in the booking test, so both events below start from the first values.
        val form = openForm()
        val formValues = { form.shopData.value?.status }
        // The two events are sent back to back with no wait between them, and the final status
        // must hold both, so the second must not overwrite the first.
        form.uiEvents.trySend(BookFormEvent.DateTimeFromSelected("2099-12-20", "18:00"))
        form.uiEvents.trySend(BookFormEvent.GuestsCountChanged("3"))
        stand.waitFor { formValues()?.timeFrom == "18:00" && formValues()?.guestsCount == "3" }
    }

    /** The form's child guest count goes out as the request's child guest count. */
    @Test
    fun childGuestsCountIsSentAsSuch() {
        // BookingParams takes its counts as text, "3" guests and "2" child guests.
        val params = BookingParams("2099-12-20", "18:00", null, true, "3", "2", null, null, null)
        // The result must put 3 as the guest count and 2 in the fifth argument, the child guest
        // count, with the shop id 10 and "date time" joined by a space.
        assertEquals(BookingRequest(10, "2099-12-20 18:00", 3, null, 2, true, null, null, null, null), params.toBookingRequest(10))
    }
}
